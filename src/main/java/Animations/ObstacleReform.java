/*
 * Animates an Obstacle's HoleWidth and HoleX together over a number of steps, so the hole changes
 * size around a shifting start. There is one entry per obstacle in a static list that MakeCalcs
 * steps and prunes.
 */
package Animations;

import Midalia.Obstacle;

import Transition.Transition_2;
import Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

public class ObstacleReform {
	public static List<ObstacleReform> list=new ArrayList();
	public double FW,ToW,FX,ToX,Time,CurentTime=0;
	public Obstacle Obj;
	public Transition_Type transition_type;

	public ObstacleReform(Obstacle obj, double fw, double tw,double time, Transition_Type ttype) {
		DeleteIfExist(obj);
		
		Obj=obj;
		ToX=Obj.HoleX;
		FX=Obj.HoleX;
		// The start X is offset by half the width change, and the end X is the current HoleX. For
		// example, HoleX 100, fw 40 and tw 60 start X at 110 and move it back to 100.
		FX+=(tw-fw)/2d;
		// This clamp runs after the offset, so a negative tw still shifts FX by its unclamped
		// value.
		if (tw<0)tw=0;
		
		FW=fw;
		ToW=tw;
		
		Time=time;
		transition_type=ttype;
		
		
		list.add(this);
	}
	
	public static boolean DeleteIfExist(Obstacle obj) 
	{
		for (int i=0; i<list.size();i++)
		{
			if(list.get(i).Obj==obj)
			{
				list.remove(i);
				return true;
			}
		}
		return false;
	}
	
	public boolean Calc()
	{
			//calculate values
			Obj.HoleWidth=Transition_2.GetValue(transition_type,CurentTime, FW, ToW, Time);
			Obj.HoleX=Transition_2.GetValue(transition_type,CurentTime, FX, ToX, Time);
			
			
			//increment time
			if (CurentTime==Time){return false;}
			else CurentTime+=1;
			return true;
	}
	
	public static void MakeCalcs()
	{
		try {
			for (int i=0; i<list.size();i++)
			{
				if(list.get(i).Calc()==false)
				{
					list.remove(i);
					i--;
				}
			}
		}
		catch (Exception e) {}
	}
	
}

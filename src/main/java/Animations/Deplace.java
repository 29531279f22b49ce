/*
 * Moves a Rect from one point to another over a number of steps. Each move registers itself in a
 * static list that MakeCalcs walks once per call, and creating a move for a Rect that already has
 * one replaces the old entry.
 */
package Animations;

import Menu.Rect;

import Transition.Transition_2;
import Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

public class Deplace {
	public static List<Deplace> list=new ArrayList();
	public double Fx,Fy,Tx,Ty,Time,CurentTime;
	public Rect Obj;
	public Transition_Type transition_type;

	public Deplace(Rect obj, double fx, double fy, double tx, double ty, double time, Transition_Type ttype) {		
		DeleteIfExist(obj);
		
		Obj=obj;
		Fx=fx;
		Fy=fy;
		Tx=tx;
		Ty=ty;
		
		Time=time;
		CurentTime=0;
		transition_type=ttype;
		
		
		list.add(this);
	}
	
	public static boolean DeleteIfExist(Rect obj) 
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
	
	/**
	 * X and Y are written before the end test, so the step where CurentTime equals Time is still
	 * applied. For example, Time 10 gives 11 updates, steps 0 through 10, before false is
	 * returned.
	 */
	public boolean Calc()
	{
			//calculate values
			Obj.X=Transition_2.GetValue(transition_type,CurentTime, Fx, Tx, Time);
			Obj.Y=Transition_2.GetValue(transition_type,CurentTime, Fy, Ty, Time);
			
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
					// The index steps back after a removal so the entry shifted into slot i is not
					// skipped.
					i--;
				}
			}
		}
		catch (Exception e) {}
	}
	
}

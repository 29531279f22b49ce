/*
 * Turns a Rect's Rot between two angles over a number of steps, optionally looping without end.
 * Rotations are kept in a static list that MakeCalcs steps, with at most one rotation per Rect.
 */
package Animations;

import Menu.Rect;

import Transition.Transition_2;
import Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

public class Rotation {
	public static List<Rotation> list=new ArrayList();
	public double FromRot,ToRot,Time,CurentTime=0;
	public Rect Obj;
	public Transition_Type transition_type;	
	public boolean IsNonStop=false;

	public Rotation(Rect obj, double fromRot, double toRot,double time, Transition_Type ttype) {
		DeleteIfExist(obj);
		
		Obj=obj;
		
		FromRot=fromRot;
		ToRot=toRot;
		
		Time=time;
		transition_type=ttype;
		
		
		list.add(this);
	}
	/**
	 * This is the looping form; the base constructor has already added the entry, and setting
	 * IsNonStop afterwards still affects that same listed object.
	 */
	public Rotation(Rect obj, double fromRot, double toRot,double time, Transition_Type ttype, boolean isNonStop) 
	{
		this(obj,fromRot,toRot,time,ttype);
		IsNonStop=isNonStop;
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
	
	public boolean Calc()
	{
			//calculate values
			Obj.Rot=Transition_2.GetValue(transition_type,CurentTime, FromRot, ToRot, Time);
			
			
			//increment time
			if (CurentTime==Time){
				// A looping rotation resets to 0 and is then incremented below, so after the end
				// step it resumes at step 1. With Time 4 the steps run 0 to 4, then 1 to 4, and so
				// on.
				if (IsNonStop==false)return false;
				else{
					CurentTime=0;
				}
			}
			CurentTime+=1;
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

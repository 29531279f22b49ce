/*
 * Fades a Rect's Alpha between two values over a number of steps. Fades are kept in a static list
 * that MakeCalcs steps and prunes, with at most one fade per Rect.
 */
package Animations;

import Menu.Rect;

import Transition.Transition_2;
import Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

public class Fade {
	public static List<Fade> list=new ArrayList();
	public double FromApha,ToAlpha,Time,CurentTime=0;
	public Rect Obj;
	public Transition_Type transition_type;

	public Fade(Rect obj, double fromApha, double toAlpha,double time, Transition_Type ttype) {
		DeleteIfExist(obj);
		
		Obj=obj;
		// Only the target is clamped at 0 and only the start is clamped at 255; the other ends
		// pass through unchanged.
		if (toAlpha<0)toAlpha=0;
		if (fromApha>255)fromApha=255;
		
		FromApha=fromApha;
		ToAlpha=toAlpha;
		
		Time=time;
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
	 * The alpha for the current step is written first, so the step equal to Time is applied before
	 * false removes the fade.
	 */
	public boolean Calc()
	{
			//calculate values
			Obj.Alpha=Transition_2.GetValue(transition_type,CurentTime, FromApha, ToAlpha, Time);
			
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
					// Stepping back keeps the next entry from being skipped after a removal.
					i--;
				}
			}
		}
		catch (Exception e) {}
	}
	
}

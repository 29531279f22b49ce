package Animations;

import Menu.Rect;

import Transition.Transition_2;
import Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a Rect's Alpha from FromAlpha to ToAlpha and back over Time steps each way, Count times,
 * ending on FromAlpha. Count -1 repeats without end. Only one FadeInOut per Rect is kept.
 */
public class FadeInOut {
	public static List<FadeInOut> list=new ArrayList();
	public double FromAlpha,ToAlpha,Time,CurentTime=0;
	public int Count;
	public boolean Back=false;
	public Rect Obj;
	public Transition_Type transition_type;

	public FadeInOut(int count, Rect obj, double fromAlpha, double toAlpha, double time, Transition_Type ttype) {
		DeleteIfExist(obj);
		
		Obj=obj;
		Count=count;
		FromAlpha=fromAlpha;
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
	
	public boolean Calc()
	{
			//calculate values
			if(!Back) Obj.Alpha=Transition_2.GetValue(transition_type,CurentTime, FromAlpha, ToAlpha, Time);
			else Obj.Alpha=Transition_2.GetValue(transition_type,CurentTime, ToAlpha, FromAlpha, Time);
			
			//increment time
			if (CurentTime==Time){
				// A way back ends one repeat; the last one leaves Alpha on FromAlpha.
				if (Back && --Count==0)return false;
				Back=!Back;
				CurentTime=0;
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

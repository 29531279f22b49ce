/*
 * Resizes a Rect's W and H from start sizes to end sizes over a number of steps. Each Rect has at
 * most one entry in the static list, which MakeCalcs steps and prunes.
 */
package Animations;

import Menu.Rect;

import Transition.Transition_2;
import Transition.Transition_Type;

import java.util.ArrayList;
import java.util.List;

public class Sizer {
	public static List<Sizer> list = new ArrayList();
	public double Fw, Fh, Tw, Th, Time, CurentTime;
	public Rect Obj;
	public Transition_Type transition_type;

	public Sizer(Rect obj, double fw, double fh, double tw, double th, double time, Transition_Type ttype)
    {
		DeleteIfExist(obj);

		Obj = obj;
		Fw = fw;
		Fh = fh;
		Tw = tw;
		Th = th;

		Time = time;
		CurentTime = 0;
		transition_type = ttype;


		list.add(this);
	}

	public static boolean DeleteIfExist(Rect obj) 
	{
		for (int i = 0; i < list.size(); i++)
		{
			if (list.get(i).Obj == obj)
			{
				list.remove(i);
				return true;
			}
		}
		return false;
	}

    /**
     * W and H are written before the end test, so the step where CurentTime equals Time is still
     * applied. For example, Time 5 gives six updates before false is returned.
     */
    public boolean Calc()
    {
			//calculate values
			Obj.W=Transition_2.GetValue(transition_type, CurentTime, Fw, Tw, Time);
			Obj.H=Transition_2.GetValue(transition_type, CurentTime, Fh, Th, Time);

			//increment time
			if (CurentTime == Time){return false;}
			else CurentTime+=1;
			return true;
	}

    public static void MakeCalcs()
    {
		try {
			for (int i = 0; i < list.size(); i++)
			{
				if (list.get(i).Calc() == false)
				{
					// The entry is dropped and the index steps back so the shifted entry is
					// stepped in the same pass. Any exception ends the pass, and the remaining
					// entries are stepped on the next call.
					list.remove(i);
					i--;
				}
			}
		} catch (Exception e) {}
	}

}

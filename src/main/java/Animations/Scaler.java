/*
 * Scales a Rect by a factor by starting a Sizer from its current size; for example, value 2 turns
 * 50 by 30 into 100 by 60.
 */
package Animations;

import Menu.Rect;

import Transition.Transition_Type;

public class Scaler
{

    public Scaler(Rect rect, double value, double time, Transition_Type transition_type)
    {
        new Sizer(rect, rect.W, rect.H, rect.W * value, rect.H * value, time, transition_type);
    }
}

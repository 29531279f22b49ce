/*
 * Advances six animation lists by one step per call, in a fixed order.
 */
package Animations;

public class AnimationAdapter {
	
	public static void MakeCalcs()
	{
		Deplace.MakeCalcs();
		Fade.MakeCalcs();
		Sizer.MakeCalcs();
		FadeInOut.MakeCalcs();
		Rotation.MakeCalcs();
		ObstacleReform.MakeCalcs();
	}
	
}

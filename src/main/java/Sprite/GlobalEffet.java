/*
 * Holds per-frame rates for position, size, alpha and rotation of an effect. Constructors taking
 * size rates subtract half of them from the position rates so growth stays centred; e.g. XSpd 10
 * with WidthSpd 4 gives Xspeed 8.
 */
package Sprite;

public class GlobalEffet {

	public double Xspeed=0;
	public double Yspeed=0;
	public double Heightspeed=0;
	public double Widthspeed=0;
	public double Alphaspeed=0;
	public double RotSpeed=0;

	public GlobalEffet(double XSpd,double YSpd)
	{
		Xspeed=XSpd;
		Yspeed=YSpd;
	}
	public GlobalEffet(double XSpd,double YSpd,double _Alphaspeed)
	{
		Xspeed=XSpd;
		Yspeed=YSpd;
		Alphaspeed=_Alphaspeed;
	}
	public GlobalEffet(double XSpd,double YSpd,double HeightSpd,double WidthSpd)
	{
		Xspeed=XSpd-WidthSpd/2;
		Yspeed=YSpd-HeightSpd/2;
		Heightspeed=HeightSpd;
		Widthspeed=WidthSpd;
	}
	public GlobalEffet(double XSpd,double YSpd,double HeightSpd,double WidthSpd,double _Alphaspeed,double _RotSpeed)
	{
		Xspeed=XSpd-WidthSpd/2;
		Yspeed=YSpd-HeightSpd/2;
		Heightspeed=HeightSpd;
		Widthspeed=WidthSpd;
		Alphaspeed=_Alphaspeed;
		RotSpeed=_RotSpeed;
	}

}

/*
 * Holds the gap's left edge, the gap width and the vertical position for obstacles.
 */
package Midalia;

public class Obstacle {
	
	 public  double HoleX;
	 public double Y;
	 public double HoleWidth;
	public Obstacle(double hX, double hw, double y) {
		 HoleX = hX;
		 HoleWidth = hw;
		 Y = y;
	}


}

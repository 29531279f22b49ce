/*
 * Particle explosions: each instance owns Circles placed relative to its X,Y and joins a static
 * list as it is built, so Inicial must run before the first one. MakeCalcs moves explosions with
 * the obstacle scroll, ages them and drops expired ones. DrawObjs paints the rest.
 */
package Explode;

import Midalia.ObstaclAdapter;

import android.graphics.Canvas;
import android.graphics.Color;

import com.exemple.rocket_gameThread.Main;

import java.util.ArrayList;
import java.util.List;

public class Explode_2 {
	public static  List<Explode_2> list;
	public List<Circle> circls;
	public int LifeTime; 
	public int DeadTime;
	public int ParticlesNumber;
	public int X, Y;

	
	/**
	 * Empties the list if it exists and creates it otherwise.
	 */
	public static void Inicial(){
		if(list!=null)list.clear();
		else list= new ArrayList<Explode_2>();
		
	}

	public Explode_2(int particles, 	int DeadTime, int X, int Y) {
		this.DeadTime = DeadTime;

		LifeTime = 0;
		this.ParticlesNumber = particles;
		circls = new ArrayList<Circle>();
		list.add(this);
		this.X = X;
		this.Y = Y;
		LunchExplode();
	}

	void LunchExplode() {

		for (int i = 0; i < ParticlesNumber ; i++) {
			// Radius falls between Width/70 and Width/70 + Width/20.
			double rad = Math.random() * Main.Width / 20 +  Main.Width
					/ 70;
			double t = Math.random() * 50;
			// Each particle starts at the centre as a grey of 0–49. Its radius shrinks by
			// rad/DeadTime per tick. Its alpha drops by -255/DeadTime, which is integer division:
			// 100 ticks give -2 per tick and 50 give -5.
			circls.add(new Circle(0, 0, rad, Math.random()
					* ( Main.Width / 80) -  Main.Width
					/ 80 / 2, Math.random() * ( Main.Width / 80)
					-  Main.Width / 50 / 2, Color.rgb((int) t, (int) t,
					(int) t), -rad / DeadTime, 255, -255 / DeadTime));
		}
	}

	public boolean Calc() {
		// Adding the obstacle speed makes the explosion scroll with the obstacles.
		Y += ObstaclAdapter.ObstaclSpeed;
		LifeTime++;
		for (int i = 0; i < circls.size(); i++)
			circls.get(i).calc();
		// Draw also advances LifeTime, so it may step past DeadTime
		return LifeTime < DeadTime;
	}

	public void Draw(Canvas canvas) {
		LifeTime++;
		for (int i = 0; i < circls.size(); i++) {
			circls.get(i).Draw(X , Y, canvas);
		}

	}

	public static void CreateExplode(int x, int y) {
		new Explode_2(10, 50, x, y);
	}
	
	public static void CreateExplode(int cnt,int x, int y) {
		new Explode_2(cnt, 50, x, y);
	}
		
	public static void MakeCalcs() {
		for (int i = 0; i < list.size(); i++)
			if (!list.get(i).Calc()) {
				// Stepping i back after the removal keeps the next explosion from being skipped.
				list.remove(i);
				i--;
			}
	}

	public static void DrawObjs(Canvas canvas) {
		try{
		for (int i = 0; i < list.size(); i++) {
			list.get(i).Draw(canvas);
		}
		}
		catch(Exception e){
			
		}
	}
}

/*
 * Chooses and spawns the next obstacle type and holds the shared fall speed that each obstacle
 * adds every tick. Inicialize empties every obstacle list and the bonuses, and it needs each list
 * already created.
 */
package Midalia;

import Bonus.BonusAdapter;

import SolreZo.GameAdapter;
import SolreZo.GameState;

import SoundManager.SoundPlayer;

import Sprite.AssetsLoader;

public class ObstaclAdapter {
	
	
	
	public  static double ObstaclSpeed;  
	
	public static void AddObsacl (int Nx)
	{
		
		
		
		if(GameAdapter.gameState == GameState.GameOver) return;
		
		
		// A roll of 0 to 49 splits 30% RokeLine, 20% Crew, 20% ElectricObstacle, 16% BridgRoke and
		// 14% Roke2Obstacl.
		int rndm =  (int) (Math.random()*50);
		
		if (rndm < 15)
		{
			RokeLine r;
			
			{
			 r = RokeLine.AddNew(Nx);
			
		  	RokeLine.AddObj(Nx);
			
	    	}
			
			BonusAdapter.AddBonus(r.Y + RokeLine.Height, r.HoleX, r.HoleWidth, r);
		}
		else if (rndm < 25){
			
			   Crew.AddNewCrew();	
			
			SoundPlayer.PlaySound(AssetsLoader.CrewSound);
			
		}
		else if (rndm < 35){
			
			ElectricObstacle.AddNew();	
				SoundPlayer.PlaySound(AssetsLoader.ElectricCouran);
			
		}
		else if (rndm < 43){
			
			
			 BridgRoke.addNew();
		
			}
		else if(rndm < 50){
			Roke2Obstacl.addNew();
		}
		
		
	}
	
	public static void Inicialize() {
	
		RokeLine.list.clear();
		Crew.list.clear();
		ElectricObstacle.list.clear();
		BridgRoke.list.clear();
		Roke2Obstacl.list.clear();
		
		BonusAdapter.Clear();
	}
}

/*
 * Keeps the top score as a string in private shared preferences, where a missing score reads as 0.
 * GetTopScore must run before SaveTopScore, since only GetTopScore assigns Tpdata.
 */
package com.exemple.rocket_gameThread;

import Player.ScoreAdapter;

import android.app.Activity;
import android.content.SharedPreferences;

public class UserDataAdapter
{
	public static String DataFileName="DT_1.dat";
	public static SharedPreferences Tpdata;
	public static int GetTopScore()
	{
		Tpdata=Main.mainclass.getSharedPreferences(DataFileName, Activity.MODE_PRIVATE);
		return Integer.parseInt(Tpdata.getString("TopScore", "0"));
	}
	
	public static void SaveTopScore()
	{
		SharedPreferences.Editor ed=Tpdata.edit();
		ed.putString("TopScore", String.valueOf(ScoreAdapter.TopScore));
		ed.commit();
		
	}
}

/*
 * Hosts the game. On first creation it measures the screen, loads assets and sounds and sets up
 * the static game classes. It then attaches a _SurfaceView whose touches are routed by
 * GameAdapter.gameState to the menu, play, pause or game-over handlers. Static fields such as
 * mainclass, GA, player, Width/Height and mDataManager are shared with the rest of the game, so
 * mainclass must be set before GetCtx or getAssetsManager is called. In the background it
 * registers the device with a web service to get the coin total, and on each resume it runs a
 * chain that collects unchecked transactions, marks them checked and submits their points.
 */
package com.exemple.rocket_gameThread;

import Admob.Admob_2;

import Animations.ShakeCanvas;

import Explode.Explode_2;

import SolreZo.GameAdapter;
import SolreZo.GameState;
import SolreZo._SurfaceView;

import Menu.GameOver;
import Menu.MainMenu;
import Menu.Pause;
import Menu.PlayScreen;
import Menu.Splash;

import Midalia.BridgRoke;
import Midalia.Crew;
import Midalia.ElectricObstacle;
import Midalia.ObstaclAdapter;
import Midalia.Roke2Obstacl;
import Midalia.RokeLine;

import Player.DamageLine;
import Player.Player_2;
import Player.ScoreAdapter;

import SoundManager.SoundsList;

import Sprite.AssetsLoader;
import Sprite.BgObj;
import Sprite.SolidObj;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings.Secure;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import background.BackgroundClass;

import com.dragon.utils.DataManager;
import com.dragon.utils.TransactionHistory;
import com.dragon.utils.WebserviceUtils;
import com.galbero.StarTrip.R;
import com.nativex.monetization.MonetizationManager;
import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventBase;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

import java.util.ArrayList;
import java.util.Random;

public class Main extends Activity 
{
	/**
	 * Created anew on every onCreate, unlike the classes set up once under GameInicialized.
	 */
	public static GameAdapter GA;
	/**
	 * The current activity, set in onCreate and used as the Context for dialogs, preferences and
	 * asset access.
	 */
	public static Main mainclass;
	/**
	 * Last touch x coordinate during play, updated on every touch action, not only presses.
	 */
	public static double MouseX;
	public static int Width, Height;
	public static int w;
	public static int h;
	public static Player_2 player;
	public static Random random=new Random();
	/**
	 * Set on ACTION_DOWN during play and cleared by the click listener once the touch ends in a
	 * click.
	 */
	public static boolean Clicked=false; 
	public static boolean ClickSide=false;
	/**
	 * Static, so it survives activity re-creation in the same process and keeps assets, sounds and
	 * game classes from being set up twice.
	 */
	public static boolean GameInicialized=false;
	/**
	 * Shared by the loading dialogs of openNativeX and of the redeem chain; each new dialog
	 * replaces the reference, and the ad listener and the redeem steps dismiss whichever one is
	 * current.
	 */
	ProgressDialog progress;
	
	public static DataManager mDataManager;
	/**
	 * Depends on mainclass, so it only works after onCreate has run.
	 */
	public static AssetManager getAssetsManager(){return mainclass.getAssets();}
	_SurfaceView surfaceView;

	public String NATIVEX_ID = "YOUR_NATIVEX_APP_ID";
	/**
	 * Receives the result of createSession. Only when ready does it fetch the launch ad. One
	 * second later, on a separate thread, it sends a message whose "myKey" is "yes", and the
	 * Handler built in openNativeX shows the ad on the main thread.
	 */
	private SessionListener sessionListener = new SessionListener() {
		public void createSessionCompleted(boolean ready, boolean inServerPlacementsEnabled, String variables) {
			if(ready){
				MonetizationManager.fetchAd(mainclass, NativeXAdPlacement.Game_Launch, onAdEventListener);
				
		        Runnable runnable = new Runnable()
		        {
		
		            @Override
		            public void run()
		            {
		                try
		                {
		                    // Waits one second before the show request is posted; an interrupt
		                    // only prints the trace, and the message is still sent.
		                    Thread.sleep(1000);
		                }
		                catch (InterruptedException e)
		                {
		                    e.printStackTrace();
		                }
		                // Creating message
		                Message msg = handler.obtainMessage();
		                // The Bundle carries the flag that handleMessage checks before showing the
		                // ad.
		                Bundle bundle = new Bundle();
		                bundle.putString("myKey", "yes");
		                msg.setData(bundle);
		                handler.sendMessage(msg);
		            }
		        };
		        Thread mythread = new Thread(runnable);
		        mythread.start();
			}
		}
	};
	OnAdEventBase listener = new OnAdEventBase() {
	};

	

	/**
	 * Created inside openNativeX on the UI thread, so messages sent from the worker thread are
	 * handled on the main looper.
	 */
	Handler handler;
	boolean isFullScreen = false;
	
	/**
	 * Stops the game loop and the surface, and if play was in progress it switches to the pause
	 * screen.
	 */
	@Override
	protected void onPause() 
	{
		GA.Pause(); 
		surfaceView.pause();
		if(GameAdapter.gameState==GameState.Playing)Pause.BeginPause();
		super.onPause();
	}
	/**
	 * Besides resuming, this starts a fresh transaction check, so every return to the activity,
	 * including the first start, asks the server for unchecked points.
	 */
	@Override
	protected void onResume()
	{
		
		GA.Resume();
		surfaceView.resume();
		super.onResume();
		
		// Cleared before each check so that the points summed by getAllTransactions come only from
		// this pass.
		tmpRedeemPoint = 0;
		// Get all transactions
		mainclass.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				getAllTransactions();
			}
		});
		
	}

	/**
	 * Builds the full-screen layout, runs the one-time setup, adds the surface view, wires touch
	 * input and registers the device with the server.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState); 
		
		// Window features must be requested before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);    
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
		setContentView(R.layout.activity_main); 
		
		// Only the context of surfaceView1 is used; the new view is added to mainlayout further
		// down.
		surfaceView=new _SurfaceView(findViewById(R.id.surfaceView1).getContext());
		// Must be set before the DataManager below, which receives it.
		mainclass=this; 
		if(!GameInicialized)
		{
			AssetsLoader.InicialValues();
			GameInicialized=true; 
			SoundsList.Inicial();
			// Must run before Height and Width are copied, because it fills _SurfaceView.ScHeight
			// and ScWidth.
			SetUpScreenDimentions();
			
			Height=_SurfaceView.ScHeight;
			Width=_SurfaceView.ScWidth;
			// Player size comes from the screen width. On a 720-pixel-wide screen, h is 120 and w
			// is 72 (integer division).
			h=Width/6;
			w=Width/10;
			mDataManager = new DataManager(mainclass);
			
			InicializeClasses();
		}
		
		GA=new GameAdapter();
		
		
		RelativeLayout r=(RelativeLayout) findViewById(R.id.mainlayout);
		r.addView(surfaceView);
		
		
		Admob_2.ShowBanner();
		surfaceView.resume(); 
		
		// A click arrives after the touch ends; during play it clears Clicked and calls
		// PlayScreen.MouseUp.
		surfaceView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{ 
				if(GameAdapter.gameState==GameState.Playing)
				{ 
					Clicked=false;
					if(GameAdapter.gameState==GameState.Playing)PlayScreen.MouseUp();
				}
			}
		});
		
		// Routes each touch by game state. During play every action goes to both MainMenu and
		// PlayScreen. On the start and game-over screens only ACTION_DOWN counts. On the pause
		// screen every action goes to Pause.
		surfaceView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View arg0, MotionEvent event) 
			{
				if(GameAdapter.gameState==GameState.Playing)
				{  
					if(event.getAction()==MotionEvent.ACTION_DOWN)Clicked=true; 
					MouseX=event.getX(); 
					MainMenu.MainMouseClick(event.getX(), event.getY());
					PlayScreen. MainMouseClick(event.getX(), event.getY());
				}
				else
				if(GameAdapter.gameState==GameState.Begin && event.getAction()==MotionEvent.ACTION_DOWN)
				{
					MainMenu.MainMouseClick(event.getX(),event.getY());
				}
				else if(GameAdapter.gameState==GameState.Pause)
				{
					Pause.MainMouseClick(event.getX(), event.getY());
				}
				else if(GameAdapter.gameState==GameState.GameOver && event.getAction()==MotionEvent.ACTION_DOWN)
				{
					GameOver.MainMouseClick(event.getX(), event.getY());
				}
				// Returning false leaves the event unconsumed, so the view still handles it and
				// fires the click listener above on release.
				return false; 
	        					
			}
		});
		
		// Registers the device: the background step fetches the external IP and calls initDevice
		// with the Android ID, and onPostExecute handles the result on the UI thread.
		mainclass.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Getting current point
				
				String android_id = Secure.getString(mainclass.getContentResolver(),
                        Secure.ANDROID_ID); 
				
				AsyncTask<String, Integer, Long> task = new AsyncTask<String, Integer, Long>(){

					@Override
					protected Long doInBackground(String... params) {
						String externalIpAddress = WebserviceUtils.getInstance().getExternalIP();
						return WebserviceUtils.getInstance().initDevice(android_id, externalIpAddress);
						
					}
					
					@Override
					protected void onPostExecute(Long result) {
						
						// A result of -1 shows a suspension dialog, and pressing OK ends the
						// process with System.exit(0).
						if (result == -1){
							AlertDialog.Builder dialog = new AlertDialog.Builder(mainclass);
							dialog.setTitle("Account was disabled");
							dialog.setMessage("Your account was suspended.");
							dialog.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									System.exit(0);
								}
							});
							dialog.show();
						}else{
							// A result of 1 leaves the stored total unchanged; any other value,
							// such as 250, is stored as the new total.
							if (result != 1) {
								try {
									
									mDataManager.setTotalAmount(result);
								} catch (UnsatisfiedLinkError ule) {
									Log.e("JNI", "WARNING: Could not load  " + ule);
								}
							}
						}
						
						
						super.onPostExecute(result);
					}
				};
				task.execute(android_id);
			}
		});
	}
	
	
	/**
	 * Reads the display size through the deprecated Display getters and publishes it in the static
	 * _SurfaceView fields that onCreate and InicialPlayer read.
	 */
	@SuppressLint("NewApi")
	private void SetUpScreenDimentions()
	{
		Display display=getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width=display.getWidth();
		@SuppressWarnings("deprecation")
		int height=display.getHeight();
		
		_SurfaceView.ScHeight=height;
		_SurfaceView.ScWidth=width; 
	}
	/**
	 * Centres the player horizontally and places it one eighth of the screen below the middle. On
	 * a 720x1280 screen with w=72, X is 324 and Y is 640+160=800. Obstacle speed is reset to
	 * Height/240, about 5.33 for 1280. Requires player to be non-null and w, h and Height to be
	 * computed in onCreate.
	 */
	public static void InicialPlayer() 
	{
		player.X=_SurfaceView.ScWidth/2-w/2;
		player.Y=_SurfaceView.ScHeight/2+_SurfaceView.ScHeight/8;
		player.W=w;
		player.H=h;
		player.Alpha=0;
		ObstaclAdapter.ObstaclSpeed=Height/240d;
	}
	/**
	 * Runs once per process from onCreate, after the screen size and DataManager exist. The last
	 * branch shows the splash while gameState is still Begin and the main menu otherwise.
	 */
	public void InicializeClasses()
	{
		PlayScreen.Inicial();
		RokeLine.InicialSpeed();
		Roke2Obstacl.Inicial();
		ElectricObstacle.InicialSpeed();
		BridgRoke.Inicial();
		Explode_2.Inicial();
		BgObj.Inicial();
		ScoreAdapter.Inicial();
		BackgroundClass.InicialValues();
		SolidObj.inicialValues();
		Crew.Inicial();
		ShakeCanvas.Inicial();
		Player_2.CreatePlayer();
		if(GameAdapter.gameState==GameState.Begin) Splash.Incicia();else MainMenu.Incicia();
		DamageLine.Inicial();
	}
	
	public Context Cxt(){ return this; }
	/**
	 * Static access to the current activity as a Context; valid only after onCreate has set
	 * mainclass.
	 */
	public static Context GetCtx(){ return mainclass.Cxt(); }
	
	/**
	 * On the UI thread, this shows a loading dialog that can't be cancelled, starts an ad session
	 * for this device's Android ID, and creates the Handler that shows the launch ad when the
	 * session listener's delayed message arrives.
	 */
	public void openNativeX(){
		
		mainclass.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				progress = new ProgressDialog(mainclass);
				progress.setCancelable(false);
				progress.setMessage("Loading...");
				progress.show();
				String android_id = Secure.getString(mainclass.getContentResolver(),
                        Secure.ANDROID_ID);
				
				MonetizationManager.createSession(mainclass, NATIVEX_ID, android_id, sessionListener);
				
				
				// Shows the ad when the delayed message arrives
				handler = new Handler()
				{
				      @Override
				      public void handleMessage(Message msg) 
				      {
				           // Only the "yes" flag set by the session listener leads to showAd.
				           String aResponse = msg.getData().getString("myKey");
				           if(aResponse.equals("yes"))
				           	MonetizationManager.showAd(mainclass, NativeXAdPlacement.Game_Launch);
			           } 
			      };
				}
			});
	}

	/**
	 * Each of the four listed ad outcomes closes the loading dialog opened by openNativeX; other
	 * events leave it open.
	 */
	private OnAdEventV2 onAdEventListener = new OnAdEventV2() {
		public void onEvent(AdEvent ae, AdInfo ai, String s) {
			
			switch(ae){
				case DISPLAYED:
					progress.dismiss();
					break;
				case EXPIRED:
					progress.dismiss();
					break;
				case ERROR:
					progress.dismiss();
					break;
				case NO_AD:
					progress.dismiss();
					break;
			}
		}
	};

	// Points to redeem from unchecked transactions.
	static int tmpRedeemPoint = 0;
	/**
	 * First step of the chain getAllTransactions, updateIsChecked, afterIsChecked. It shows a
	 * loading dialog, downloads this device's transactions in the background and sums the
	 * unchecked ones into tmpRedeemPoint.
	 */
	private void getAllTransactions(){
		
		// Get all transaction
		final String android_id = Secure.getString(mainclass.getContentResolver(),
                Secure.ANDROID_ID);
		
		AsyncTask<String, Integer, ArrayList<TransactionHistory>> task = new AsyncTask<String, Integer, ArrayList<TransactionHistory>>() {

			@Override
			protected void onPreExecute() {
				progress = new ProgressDialog(mainclass);
				progress.setCancelable(false);
				progress.setMessage("Loading...");
				progress.show();
				
				
				super.onPreExecute();
			}
			
			@Override
			protected ArrayList<TransactionHistory> doInBackground(
					String... params) {
				
				return WebserviceUtils.getInstance().listAllTransactions(android_id);
			}
			
			
			
			@Override
			protected void onPostExecute(ArrayList<TransactionHistory> serverResult) {
				
				for(TransactionHistory transaction: serverResult){
					double serverAmount = transaction.getAmount();
					double serverPayout = transaction.getPayout();
					int isChecked = transaction.getIsChecked();
					// A transaction counts only when its amount differs from its payout and
					// isChecked is 0. Its amount is cut to an int, so amounts 12.7 and 30 add up
					// to 42.
					if (serverAmount != serverPayout){
						// Unchecked transaction --> redeem point
						if (isChecked == 0){
							// add point
							
							tmpRedeemPoint += (int)serverAmount;
							
						}
					}
				}
				
				// When there are points to redeem, the dialog stays open for the next steps;
				// otherwise it is closed here.
				if (tmpRedeemPoint > 0){
					updateIsChecked(android_id);
				}else{
					progress.dismiss();
				}
				super.onPostExecute(serverResult);
			}
		};
		
		task.execute();
	}
	
	/**
	 * Second step: asks the server to mark this user's transactions as checked, and goes on to
	 * afterIsChecked only when the result is positive.
	 */
	private void updateIsChecked(final String publisherUserId){
		AsyncTask<String, Integer, Long> task = new  AsyncTask<String, Integer, Long>(){
			final String serverOfferName = "";
			@Override
			protected Long doInBackground(String... params) {
				 return WebserviceUtils.getInstance().updateIsChecked(publisherUserId, serverOfferName);
			}
			
			@Override
			protected void onPostExecute(Long result) {
				
				if (result > 0){
					
					// Submit point
					afterIsChecked();
					
				}
				
				super.onPostExecute(result);
			}
		};
		
		task.execute();
	}
	
	/**
	 * Last step: submits tmpRedeemPoint with the Android ID and external IP. On a positive result
	 * it stores that result as the new total and shows the award dialog.
	 */
	private void afterIsChecked(){
		
		final String android_id = Secure.getString(mainclass.getContentResolver(),
                Secure.ANDROID_ID);
		
		AsyncTask<String, Integer, Long> task = new AsyncTask<String, Integer, Long>(){
			

			@Override
			protected Long doInBackground(String... params) {
				String ipAddress = WebserviceUtils.getInstance().getExternalIP();
				
				
				return WebserviceUtils.getInstance().submitPoint(android_id, tmpRedeemPoint, ipAddress);
			}
		
			@Override
			protected void onPostExecute(Long result) {
				
				if (result > 0){
					
					mDataManager.setTotalAmount(result);
					// onPostExecute is already on the UI thread, so runOnUiThread runs this at
					// once. It closes the loading dialog and reports tmpRedeemPoint as the coins
					// received.
					mainclass.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							progress.dismiss();
							AlertDialog.Builder dialog = new AlertDialog.Builder(mainclass);
							dialog.setTitle("Currency Awarded!");
							dialog.setMessage("You have received " + tmpRedeemPoint + " 4U Coins");
							dialog.setNegativeButton("OK", null);
							dialog.show();
						}
					});
					
					
					

				}
				
				super.onPostExecute(result);
			}
		};
		
		task.execute();
	
	}
	
	/**
	 * Opens RewardActivity, which reads the balance from the static mDataManager set up here.
	 */
	public void openReward(){
		Intent intentpay = new Intent(mainclass, RewardActivity.class);
		startActivity(intentpay);
	}
}

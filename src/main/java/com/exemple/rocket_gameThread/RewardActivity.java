/*
 * Lets the player exchange coins for a reward. It shows the balance held by Main's static
 * DataManager. When Submit is pressed with a non-empty email and a balance of at least
 * DataManager.REDEEM_POINT, it sends a reward request in the background. On success it subtracts
 * REDEEM_POINT from the stored balance and refreshes the label; on failure it shows a message and
 * leaves the balance as it was. Main must have created mDataManager before this activity starts.
 */
package com.exemple.rocket_gameThread;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings.Secure;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dragon.utils.DataManager;
import com.dragon.utils.ViewUtils;
import com.dragon.utils.WebserviceUtils;
import com.galbero.StarTrip.R;

public class RewardActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Static reference to the current instance, used as the Context for dialogs and by the
	 * background task.
	 */
	private static RewardActivity self;
	private EditText txtEmail;
	private TextView txtYourPoint;
	private Button btnSubmit;
	ProgressDialog progress;
	public Main startActivity;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Called before setContentView, because window features must be requested before content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.reward_activity);
		self = this;
		txtYourPoint = (TextView) findViewById(R.id.txtYourPoints);
		txtEmail = (EditText) findViewById(R.id.txtEmail);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(this);
		
		// Requires Main.mDataManager, which Main's first onCreate creates.
		setTotalPointText(Main.mDataManager.getTotalAmount());
	}
	
	/*
	 * push submit --> check edit text --> call server
	 * */
	@Override
	public void onClick(View v) {
		
		// Only a literally empty string is rejected; any other text, including spaces, is sent as
		// the email.
		if(v == btnSubmit){
			
			// check empty email
			if(txtEmail.getText().toString().equals("")){
				// showMessage
				AlertDialog.Builder dialog = new AlertDialog.Builder(self);
				dialog.setTitle("Invalid Email");
				dialog.setMessage("Your email is invalid. Please input again.");
				dialog.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
				dialog.show();
			}else{
				// check amount
				long currentAmount = Main.mDataManager.getTotalAmount();
				
				// The balance must reach REDEEM_POINT; each request redeems exactly that amount,
				// never the whole balance.
				if(currentAmount < DataManager.REDEEM_POINT){
					AlertDialog.Builder dialog = new AlertDialog.Builder(self);
					dialog.setTitle("Not enough amount");
					dialog.setMessage("Your balance isn't enough to redeem.");
					dialog.setPositiveButton("OK", new android.content.DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
						}
					});
					dialog.show();
				}else{
					submitRequestReward(DataManager.REDEEM_POINT, txtEmail.getText().toString());
				}
			}
			
		}
	}

	
	/*
	 * Build UI for total point
	 * */
	public void setTotalPointText(long totalPoint){
		txtYourPoint.setText(Long.toString(totalPoint));
	}
	
	/*
	 *  Call server
	 * Build request
	 * submit
	 * 
	 * */
	public void submitRequestReward(final long point, final String email){
		
		// Runs on the UI thread so that the progress dialog can be shown. The request itself goes
		// to a background task that gets username, password and email as params[0..2], plus the
		// captured point and Android ID.
		self.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				final String android_id = Secure.getString(self.getContentResolver(),
                        Secure.ANDROID_ID);
				
				
				
				final String username = "demo_user";
				final String password = "YOUR_PASSWORD";
				// show processing action
				
				self.progress = new ProgressDialog(self);
				self.progress.setCancelable(false);
				self.progress.setMessage("Loading...");
				self.progress.show();
				
				AsyncTask<String, Integer, Long> task = new AsyncTask<String, Integer, Long>(){
					

					@Override
					protected Long doInBackground(String... params) {
						
						String username = params[0];
						String password = params[1];
						String email = params[2];

						return WebserviceUtils.getInstance().submitRequestReward(username, password, email, point, android_id);
						
						
					}
					
					@Override
					protected void onPostExecute(Long result) {
						
						// Zero or a negative result means failure, and the balance is left
						// untouched.
						if (result <= 0){
							ViewUtils.showMessageDialog(self, "Submit failed!", "You failed to submit your point. Please retry it later.");
							self.progress.dismiss();
						}else{
							ViewUtils.showMessageDialog(self, "Submit successfully!", "Your request has been sent. We will process your transaction within 48 hours.");
							self.progress.dismiss();
							try {
								// The new balance is worked out locally from the stored one, not
								// taken from the server result. For example, a balance of 1500
								// with a REDEEM_POINT of 1000 leaves 500.
								long currentAmount = Main.mDataManager.getTotalAmount();
								currentAmount = currentAmount - DataManager.REDEEM_POINT;
								Main.mDataManager.setTotalAmount(currentAmount);
								// update UI
								self.setTotalPointText(currentAmount);
							} catch (UnsatisfiedLinkError ule) {
								Log.e("JNI", "WARNING: Could not load libgame.so " + ule);
								
							}
							
						}
						
						super.onPostExecute(result);
					}
				};
				
				task.execute(username, password, email);
			
				
			}
		});
		
	}
}

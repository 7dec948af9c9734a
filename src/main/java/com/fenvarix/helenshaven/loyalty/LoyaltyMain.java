/*
 * Shows the user's loyalty punch card, up to twenty slots in four rows of five, and starts new
 * punches from it. onCreate reads the user id from the "loyalty" preferences, locks every slot and
 * runs LoadPunchCard, which fetches the card into statics shared with LoyaltyAuth, then lays out
 * the required slots with showPunchRows and marks earned ones with markPunchCards. Only the next
 * unpunched slot is made clickable; tapping a slot opens LoyaltyAuth, whose result shows the
 * redemption dialog or reloads the card. This class's SendPunch does the same submission from the
 * alertDialog prompt.
 */
package com.fenvarix.helenshaven.loyalty;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.utilslib.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class LoyaltyMain extends Activity {
 	
	/**
	 * Server answers kept as strings and shared with LoyaltyAuth, which writes punch_equal and the
	 * punch_update fields. Each is written in a background step and read in the matching
	 * onPostExecute, so a reader sees the last answer received.
	 */
	static String status,msg,punch,offer,punch_req, prize,userid,punch_update_status,punch_update_msg,punch_equal; 
    
	LinearLayout imagesmain,images1,images2,images3,images4;
	/**
	 * Parsed from punch and punch_req after each card load; both start at 0 and keep their last
	 * good values when parsing fails.
	 */
	int punchRequired, punchCount;
	/**
	 * The twenty slot buttons in card order, i1 first; disableSlots walks this list.
	 */
	ArrayList<Button> punchButtons = new ArrayList<Button>();
	TextView offerText, infoText;
	int check = -1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loyalty_main);

		Header header = findViewById(R.id.header);
        header.setActivityAndTitle(this, "Rewards Program");
        
        infoText = header.getRightTextView();
       
        infoText.setText("Info");
		
        imagesmain = findViewById(R.id.imageslayout);
        images1 = findViewById(R.id.images1);
        images2 = findViewById(R.id.images2);
        images3 = findViewById(R.id.images3);
        images4 = findViewById(R.id.images4);

        offerText = findViewById(R.id.offer);
        
        punchButtons.add(findViewById(R.id.i1));
        punchButtons.add(findViewById(R.id.i2));
        punchButtons.add(findViewById(R.id.i3));
        punchButtons.add(findViewById(R.id.i4));
        punchButtons.add(findViewById(R.id.i5));
        punchButtons.add(findViewById(R.id.i6));
        punchButtons.add(findViewById(R.id.i7));
        punchButtons.add(findViewById(R.id.i8));
        punchButtons.add(findViewById(R.id.i9));
        punchButtons.add(findViewById(R.id.i10));
        punchButtons.add(findViewById(R.id.i11));
        punchButtons.add(findViewById(R.id.i12));
        punchButtons.add(findViewById(R.id.i13));
        punchButtons.add(findViewById(R.id.i14));
        punchButtons.add(findViewById(R.id.i15));
        punchButtons.add(findViewById(R.id.i16));
        punchButtons.add(findViewById(R.id.i17));
        punchButtons.add(findViewById(R.id.i18));
        punchButtons.add(findViewById(R.id.i19));
        punchButtons.add(findViewById(R.id.i20));

        // Every button gets the same listener. Which slot can actually be tapped is decided by
        // disableSlots() and markPunchCards().
        for(int k = 0; k < punchButtons.size(); k++)
        	punchButtons.get(k).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Request code 1 is the one onActivityResult matches to handle the
					// authorization result.
					Intent i = new Intent(LoyaltyMain.this, LoyaltyAuth.class);
                    startActivityForResult(i, 1);				
				}
			});
        
        infoText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
					Utils.showIosAlert(LoyaltyMain.this, "Rewards", getResources().getString(R.string.loyalty_info));
			}
		});
        
       	// Every slot stays unclickable until a card load has run markPunchCards.
       	disableSlots();
		
       	SharedPreferences prefs = getSharedPreferences("loyalty", 0);
	    // With no stored id the card is requested for user "0".
	    userid = prefs.getString("user_id", "0");
	    	   
	    if(Globals.haveInternet(LoyaltyMain.this))
	    	new LoadPunchCard().execute();
	    else
	    	Utils.showIosAlertAndGoBack(LoyaltyMain.this, "Loyalty", "Please check your internet connection and try again later.", false);
			
	}

	/**
	 * Clears the clickable flag on all twenty buttons; markPunchCards calls it just before
	 * enabling the next slot.
	 */
	private void disableSlots() 
	{
		for(int k = 0; k < punchButtons.size(); k++)
			punchButtons.get(k).setClickable(false);
	}
	
	public static String generateString(InputStream stream) {

		InputStreamReader reader = new InputStreamReader(stream);
		BufferedReader buffereader = new BufferedReader(reader);
		StringBuilder sb = new StringBuilder();

		String line;
		try {

			while ((line = buffereader.readLine()) != null) {
				sb.append(line + "\n");
			}
		} catch (IOException e) {

			e.printStackTrace();
		}
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	String auth_code;
	/**
	 * Prompts for the code in an all-caps text field and, on OK with a non-blank entry and a
	 * connection, runs this class's SendPunch with it; Cancel only closes the prompt.
	 */
	private void alertDialog() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(LoyaltyMain.this);
		builder.setTitle("Please enter the authorization code. The front desk can help you with the code.");
		final EditText input = new EditText(LoyaltyMain.this);
		input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		builder.setView(input);
		builder.setPositiveButton("OK",  new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface arg0, int arg1)
			{
				// Stored in the field so SendPunch's background step can read it.
				auth_code = input.getText().toString();
				
				if(auth_code.trim().length()>0)
				{
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
					
					if(Globals.haveInternet(LoyaltyMain.this))
						new SendPunch().execute();
					else
						Utils.showIosAlertAndGoBack(LoyaltyMain.this, "Loyalty", "Please check your internet connection and try again later.");
				}
				else
					Toast.makeText(getApplicationContext(), "Please enter the authorization code. The front desk can help you with the code.", Toast.LENGTH_SHORT).show();
 			}
		});
		builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface arg0, int arg1) 
			{
			}
		}).show();
 	}
	
	/**
	 * Picks the rows to show from punchRequired in bands of five and reveals that many slots, then
	 * marks the earned ones. Up to 5 uses row 1 only; up to 10 fills row 1 and shows punchRequired
	 * - 5 slots of row 2, so 8 reveals row 2 children 0 to 2; up to 15 and 20 extend the same way
	 * to rows 3 and 4. A punchRequired of 0 shows row 1 with no slots; values above 20 match no
	 * branch, so nothing is shown or marked.
	 */
	private void showPunchRows() 
	{
		
		if(punchRequired <=5)
		{
			imagesmain.getChildAt(0).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(1).setVisibility(View.GONE);
			imagesmain.getChildAt(2).setVisibility(View.GONE);
			imagesmain.getChildAt(3).setVisibility(View.GONE);

			//row 1 start:
					for(int k =0;k<punchRequired;k++)
						images1.getChildAt(k).setVisibility(View.VISIBLE);
			//row 1 end
			
			markPunchCards();
		}
		else if(punchRequired <=10)
		{
			//row 1 start:
			for(int k =0;k<5;k++)
				images1.getChildAt(k).setVisibility(View.VISIBLE);
			//row 1 end.
			
			//row2:
			for(int k =6;k<=punchRequired;k++)
				images2.getChildAt(k-6).setVisibility(View.VISIBLE);
			
			check = 1;
			
			imagesmain.getChildAt(0).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(1).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(2).setVisibility(View.GONE);
			imagesmain.getChildAt(3).setVisibility(View.GONE);
			
			markPunchCards();
		}
		else if(punchRequired <=15)
		{
			for(int k =0;k<5;k++)
			{
				images1.getChildAt(k).setVisibility(View.VISIBLE);
				images2.getChildAt(k).setVisibility(View.VISIBLE);
			}
			
			// Row 3 gets punchRequired - 10 slots: for 13, k runs 11 to 13 and reveals children 0
			// to 2.
			for(int k =11;k<=punchRequired;k++)
			{
				images3.getChildAt(k-11).setVisibility(View.VISIBLE);
				if(k==punchRequired)
					break;
			}
			
			check = 2;
			
			imagesmain.getChildAt(0).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(1).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(2).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(3).setVisibility(View.GONE);
			
			markPunchCards();
		}
		else if(punchRequired <=20)
		{
			imagesmain.getChildAt(0).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(1).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(2).setVisibility(View.VISIBLE);
			imagesmain.getChildAt(3).setVisibility(View.VISIBLE);

			for(int k =0;k<5;k++)
			{
				images1.getChildAt(k).setVisibility(View.VISIBLE);
				images2.getChildAt(k).setVisibility(View.VISIBLE);
				images3.getChildAt(k).setVisibility(View.VISIBLE);
			}
			
			// Row 4 likewise gets punchRequired - 15 slots: for 18, children 0 to 2.
			for(int k =16;k<=punchRequired;k++)
			{
				images4.getChildAt(k-16).setVisibility(View.VISIBLE);
				if(k==punchRequired)
					break;
			}
			
			check = 3;
			
			markPunchCards();
		}
	}

	/**
	 * Tells the user a redemption code will be emailed; the dialog ignores outside taps, and OK
	 * closes this screen.
	 */
	public void redeemDialog()
	{
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setMessage("You will receive a redemption code to your email address.");
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				LoyaltyMain.this.finish();
			}
		});		
		alertDialog.show();
	}

	
	/**
	 * Gives the first punchCount slots the new_card_icon background in card order, then disables
	 * all slots and makes the next one clickable, moving into the next row when a row is full. For
	 * 7 punches, row 1 is filled, row 2 children 0 and 1 are marked, and row 2 child 2 becomes the
	 * next slot.
	 */
	private void markPunchCards() 
	{
		if(punchCount<=5)
		{
			for(int k =0; k < punchCount; k++)
			{
				images1.getChildAt(k).setVisibility(View.VISIBLE);
				images1.getChildAt(k).setBackgroundResource(R.drawable.new_card_icon);
			}
			
			// Five punches fill row 1, so the next slot is the first of row 2; for 0 to 4 it is
			// row 1 child punchCount.
			if(punchCount==5)
			{
				disableSlots();
				images2.getChildAt(0).setClickable(true);				
			}
			else
			{
				disableSlots();
				images1.getChildAt(punchCount).setClickable(true);
			}
		}
		else if(punchCount<=10)
		{
			for(int k =0;k<5;k++)
			{
				images1.getChildAt(k).setVisibility(View.VISIBLE);
				images1.getChildAt(k).setBackgroundResource(R.drawable.new_card_icon);
			}
			
			for(int k =6;k<=punchCount;k++)
			{
				images2.getChildAt(k-6).setVisibility(View.VISIBLE);
				images2.getChildAt(k-6).setBackgroundResource(R.drawable.new_card_icon);
			}
			
			disableSlots();
			

			// Six punches leave row 2 child 1 next, ten move on to row 3 child 0, and 7 to 9 give
			// row 2 child punchCount - 5, so 8 gives child 3.
			if(punchCount==6)
				images2.getChildAt(1).setClickable(true);
			else
				if(punchCount==10)
					images3.getChildAt(0).setClickable(true);
				else
					images2.getChildAt(punchCount-5).setClickable(true);
		}
		else if(punchCount<=15)
		{
			for(int k =0;k<5;k++)
			{
				images1.getChildAt(k).setVisibility(View.VISIBLE);
				images1.getChildAt(k).setBackgroundResource(R.drawable.new_card_icon);
				
				images2.getChildAt(k).setVisibility(View.VISIBLE);
				images2.getChildAt(k).setBackgroundResource(R.drawable.new_card_icon);
			}
			
			for(int k =11;k<=punchCount;k++)
			{
				images3.getChildAt(k-11).setVisibility(View.VISIBLE);
				images3.getChildAt(k-11).setBackgroundResource(R.drawable.new_card_icon);
			}
			
			disableSlots();
			
			// Same pattern one row on: 11 gives row 3 child 1, 15 gives row 4 child 0, and 12 to
			// 14 give row 3 child punchCount - 10.
			if(punchCount==11)
				images3.getChildAt(1).setClickable(true);
			else
				if(punchCount==15)
					images4.getChildAt(0).setClickable(true);
				else
					images3.getChildAt(punchCount-10).setClickable(true);
		}
		else if(punchCount<=20)
		{
			for(int k =0;k<5;k++)
			{
				images1.getChildAt(k).setVisibility(View.VISIBLE);
				images1.getChildAt(k).setBackgroundResource(R.drawable.new_card_icon);
				
				images2.getChildAt(k).setVisibility(View.VISIBLE);
				images2.getChildAt(k).setBackgroundResource(R.drawable.new_card_icon);
				
				images3.getChildAt(k).setVisibility(View.VISIBLE);
				images3.getChildAt(k).setBackgroundResource(R.drawable.new_card_icon);
			}
			
			for(int k =16;k<=punchCount;k++)
			{
				images4.getChildAt(k-16).setVisibility(View.VISIBLE);
				images4.getChildAt(k-16).setBackgroundResource(R.drawable.new_card_icon);
			}
			
			disableSlots();

			// Twenty punches fill the card, so no slot is made clickable; 16 to 19 give row 4
			// child punchCount - 15.
			if(punchCount==20)
			;
			else
				images4.getChildAt(punchCount-15).setClickable(true);
		}
	}

	@Override 
	public void onBackPressed() {

		super.onBackPressed();
		finish();


	}

	@Override 
	protected void onDestroy() { 
		super.onDestroy();
		finish();
	}

	class LoadPunchCard extends AsyncTask<Void, Void, Void>
	{
		ProgressDialog pd;
		@Override
		protected void onPreExecute()
		{
			// Not cancellable, so the user waits for the load to finish before reaching the card.
			pd = new CustomProgressDialog(LoyaltyMain.this);
			pd.setCancelable(false);
			pd.setMessage("Loading..");
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) 
		{
			HttpClient httpclient = new DefaultHttpClient();
			// The card comes from LOYALTY_USER_PUNCH followed by the id and a slash, with the id
			// "0" when none was stored.
			HttpPost httppost = new HttpPost(Globals.LOYALTY_USER_PUNCH+userid+"/"); //get punch for a user.
			
			Log.d("Trying to send", "Trying to send data");
			Globals.log(this," httppost :: "+httppost);

			try
			{
				HttpResponse response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
				String webPage = generateString(entity.getContent());
				Log.d("Server response", webPage);
				
				JSONObject jobj=new JSONObject(webPage);
				
				// getString throws when a key is missing; then, as when the request fails, status is
				// "false" and no earlier card is shown.
				status=jobj.getString("status");
				msg=jobj.getString("msg");
				punch=jobj.getString("punch");
				offer=jobj.getString("offer");
				punch_req=jobj.getString("punch_req");
				prize=jobj.getString("prize");
				
				Globals.log(this," jobj :: "+ jobj);
				
			} 
			catch (Exception e) { e.printStackTrace(); status = "false"; }		
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
			super.onPostExecute(result);
			pd.cancel();
			offerText.setText(offer);
			
			// A missing or non-numeric punch or punch_req throws NumberFormatException here, which
			// is caught, so the counts keep their previous values.
			try			
			{
				punchCount=Integer.parseInt(punch);
				punchRequired=Integer.parseInt(punch_req);
			} catch (NumberFormatException e) { e.printStackTrace(); }
			
			// The offer text is set before this check, but only a status of "true", in any case,
			// builds the card; anything else tells the user there is no rewards program.
			if(status.equalsIgnoreCase("true"))
			{
				showPunchRows();
			}
			else
				Utils.showIosAlertAndGoBack(LoyaltyMain.this, "Rewards", "Currently there is no rewards program. Please try again later");

		}
	}
	
		
	/**
	 * Posts auth_code as a punch, like LoyaltyAuth's task of the same name, but handles the answer
	 * on this screen instead of returning a result.
	 */
	class SendPunch extends AsyncTask<Void, Void, Void>
	{
		ProgressDialog pd;
		@Override
		protected void onPreExecute()
		{
			pd = new CustomProgressDialog(LoyaltyMain.this);
			pd.setMessage("Loading..");
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) 
		{
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(Globals.LOYALTY_SET_USER_PUNCH+userid+"/"+Uri.encode(auth_code)+"/"); //set punch of a user.
			
			Log.d("Trying to send", "Trying to send data");
			Globals.log(this," httppost :: "+httppost);
			try 
			{ 
				HttpResponse resp=httpclient.execute(httppost);
				HttpEntity  ent=resp.getEntity();
				
				String webPage = generateString(ent.getContent());
				Log.d("Server response", webPage);

				JSONObject jobj=new JSONObject(webPage);
				
				punch_equal=jobj.getString("punch_equal");
				punch_update_status=jobj.getString("status");
				punch_update_msg=jobj.getString("msg");
				
				Globals.log(this," jobj :: "+ jobj);
			} 
			catch (Exception e) {
				e.printStackTrace();
				punch_update_status = "false";
				punch_update_msg = "Cannot connect to the server. Please try again later.";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(result);
			pd.cancel();
			// Reaching the goal ("1") leads to the redemption dialog; any other approval toasts
			// and reloads the card so the new punch and next slot appear. A refusal shows the
			// stored message as is.
			if(punch_update_status.equalsIgnoreCase("true"))
			{
				// 1 for reaching the goal, else punch has been approved!
				if(punch_equal.equalsIgnoreCase("1"))
					redeemDialog();
				else
				{
					Toast.makeText(getApplicationContext(),"The punch has been approved!", Toast.LENGTH_LONG).show();
					new LoadPunchCard().execute();
				}
			}
			else
				Toast.makeText(getApplicationContext(),punch_update_msg, Toast.LENGTH_LONG).show();
			// Runs for every outcome, logging the server or connection message.
			Globals.log(punch_update_msg);
		
		}
		
	}
		
	//receives the result of the authorization screen.
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) 
	{
			
			// Result "1" from LoyaltyAuth means the goal was reached and "2" an approved punch,
			// which reloads the card; other values, and results other than RESULT_OK, change
			// nothing.
			if(requestCode == 1)
			{
				if (resultCode == RESULT_OK)
				{
					String str = intent.getStringExtra("result");
					
					if(str.equals("1"))
						redeemDialog();
					else 
						if(str.equals("2"))
							new LoadPunchCard().execute();
				}
			}
	}
}

/*
 * Collects a loyalty authorization code, typed or scanned, and submits it as a punch for the
 * current user. A tap on submit runs SendPunch, whose background step posts the code and stores
 * the server's answer in LoyaltyMain's static fields; its onPostExecute then reads them on the
 * main thread. A tap on the scan icon first obtains camera and storage permissions, then starts
 * ScannerActivity, whose returned code fills the text field. On an approved punch the activity
 * finishes with RESULT_OK and a "result" extra of "1" when the goal is reached or "2" otherwise;
 * on refusal it stays open for another try.
 */
package com.fenvarix.helenshaven.loyalty;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.ScannerActivity;
import com.fenvarix.helenshaven.constants.Globals;
import com.fenvarix.helenshaven.customviews.CustomProgressDialog;
import com.fenvarix.helenshaven.header.Header;
import com.fenvarix.utilslib.Utils;
import com.fenvarix.wacclientlib.helpers.DynamicPermissionsActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashSet;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class LoyaltyAuth extends DynamicPermissionsActivity{

	protected ActionBar actionBar;
	Button submit;
	EditText card;
	ImageView scan;
	/**
	 * Set on the main thread just before SendPunch runs and read in its background step, so each
	 * submission sends the text present at the moment of the tap.
	 */
	String auth_code="";
	private static final int ZBAR_SCANNER_REQUEST = 0;
	private static final int PERMISSION_REQUEST_CODE = 1;
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loyalty_auth);

		Header header = findViewById(R.id.header);
		header.setActivityAndTitle(this, "Loyalty Authorization");

		scan = findViewById(R.id.scan);
		card = findViewById(R.id.editText1);

		submit = findViewById(R.id.button1);

		submit.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				auth_code = card.getText().toString();

				// Whitespace-only input is refused with a toast, but the untrimmed text is what
				// gets sent, so " AB12 " keeps its spaces and they are encoded into the path.
				if(auth_code.trim().length()>0)
				{
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(card.getWindowToken(), 0);

					if(Globals.haveInternet(LoyaltyAuth.this))
						new SendPunch().execute();
					else
						Utils.showIosAlertAndGoBack(LoyaltyAuth.this, "Loyalty", "Please check your internet connection and try again later.");
				}
				else
					Toast.makeText(getApplicationContext(), "Please enter the authorization code. The front desk can help you with the code.", Toast.LENGTH_SHORT).show();
			}
		});

		scan.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) {
				// The scanner is started only from onRequestedPermissionsGranted, so both
				// permissions listed here must be held before it opens.
				requestDynamicPermissions(new DynamicPermissionsListener() {
					@Override
					public void addRequiredPermissions(LinkedHashSet<String> permissions) {
						permissions.add(Manifest.permission.CAMERA);
						permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					}
					@Override
					public void onRequestedPermissionsGranted() {
						Intent in = new Intent(LoyaltyAuth.this, ScannerActivity.class);
						startActivityForResult(in, ZBAR_SCANNER_REQUEST);
					}
				});

			}
		});
	}

	//needs to get data from code scanner.
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// Any RESULT_OK reply fills the field, since requestCode is not compared; the scanned
		// "code" extra replaces whatever was typed, and the user still has to press submit to send
		// it.
		if (resultCode == RESULT_OK) {
			Bundle extras = intent.getExtras();
			String str = extras.getString("code");
			card.setText(str);
		}

	}

	/**
	 * Reads the whole stream line by line and ends every line with "\n", so a body "a\r\nb"
	 * becomes "a\nb\n". A read error is printed and the text read so far is returned; the stream
	 * is closed either way.
	 */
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

	class SendPunch extends AsyncTask<Void, Void, Void>
	{
		ProgressDialog pd;
		@Override
		protected void onPreExecute()
		{
			// Kept in pd so onPostExecute can cancel it once the answer is in.
			pd = new CustomProgressDialog(LoyaltyAuth.this);
			pd.setMessage("Loading..");
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) 
		{
			HttpClient httpclient = new DefaultHttpClient();
			// userid is the static value LoyaltyMain loaded from preferences. The code is encoded as
			// one path segment, so "AB 12" goes out as "AB%2012" and "A/B" as "A%2FB".
			HttpPost httppost = new HttpPost(Globals.LOYALTY_SET_USER_PUNCH+LoyaltyMain.userid+"/"+Uri.encode(auth_code)+"/"); 

			try 
			{ 
				HttpResponse resp=httpclient.execute(httppost);
				HttpEntity  ent=resp.getEntity();

				String webPage = generateString(ent.getContent());
				Log.d("Server response", webPage);
				Globals.log(this," Server response :: "+webPage);

				JSONObject jobj=new JSONObject(webPage);

				// These are LoyaltyMain's shared statics. If the request or JSON parsing throws,
				// the punch counts as refused with the connection message, not an earlier answer.
				LoyaltyMain.punch_equal=jobj.getString("punch_equal");
				LoyaltyMain.punch_update_status=jobj.getString("status");
				LoyaltyMain.punch_update_msg=jobj.getString("msg");

				Globals.log(this," jobj :: "+ jobj);
			} 
			catch (Exception e) {
				e.printStackTrace();
				LoyaltyMain.punch_update_status = "false";
				LoyaltyMain.punch_update_msg = "Cannot connect to the server. Please try again later.";
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(result);
			pd.cancel();
			// Compared without case, so "TRUE" also counts. A punch_equal of "1" finishes with
			// result "1" and no toast; any other value toasts and finishes with "2". LoyaltyMain
			// turns "1" into its redemption dialog and "2" into a card reload. On refusal the
			// toast shows the server's msg, or the connection message set in the catch, and this
			// screen stays open.
			if(LoyaltyMain.punch_update_status.equalsIgnoreCase("true"))
			{
				// 1 for reaching the goal, else punch has been approved!
				if(LoyaltyMain.punch_equal.equalsIgnoreCase("1"))
				{
					Intent in=new Intent();
					in.putExtra("result", "1");
					setResult(RESULT_OK, in);
					LoyaltyAuth.this.finish();
				}
				else
				{
					Toast.makeText(getApplicationContext(),"The punch has been approved!", Toast.LENGTH_LONG).show();

					Intent in=new Intent();
					in.putExtra("result", "2");
					setResult(RESULT_OK, in);
					LoyaltyAuth.this.finish();
				}
			}
			else
				Toast.makeText(getApplicationContext(),LoyaltyMain.punch_update_msg, Toast.LENGTH_LONG).show();

		}
	}
}

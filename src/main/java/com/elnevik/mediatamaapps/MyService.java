/*
 * Runs as a sticky background service that, once started, polls a web server every hour and turns
 * the answers into status-bar notifications. A start command cancels any old Timer and schedules a
 * TimerTask. Each run checks that a Wi-Fi or mobile network is up, then launches six AsyncTasks,
 * one per server query. Each query except the promo one is keyed by the user id from
 * DashboardActivity. Each task fetches JSON in doInBackground, keeps the last array element's
 * values in fields, and in onPostExecute shows a notification through one of four builder methods
 * unless the answer is the empty-list text; the count task posts an account update instead.
 * Removing the app's task starts the service again.
 */
package com.elnevik.mediatamaapps;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all polling state in instance fields, so the nested task classes share these values across
 * runs unless they declare their own.
 */
public class MyService extends Service {

	/**
	 * Null whenever no polling is scheduled; startTimer sets it and stoptimertask cancels and
	 * clears it.
	 */
	private Timer timer;
	private TimerTask timerTask;

	ArrayList<HashMap<String, String>> contactList;

	
    /**
     * Overwritten by every task's parse in turn, so after a run it holds whichever array was
     * parsed last.
     */
    JSONArray contacts = null;
    InputStream is = null;
    String result = null;
    String line = null;
    String tglTempo = null;
    String id_mentor = null;

	long oldTime = 0;
	int m;
	int code;

    /**
     * Set by getData from the last row of its list and read by its onPostExecute; baru holds the
     * reformatted date text.
     */
    String status, baru;
    public String judul;
    String jam;
	String jumlah, namaMentor, balasan;
	String id_user;

	/**
	 * Raw answers, one per task: jsonStr for getData, jsonStr1 for getBatal, jsonStr2 for
	 * getBalas, jsonStr4 for getTunggak and jsonStr5 for getInfo; each onPostExecute tests its own
	 * string for null or the empty-list text.
	 */
	public String jsonStr;
	public String jsonStr1;
	public String jsonStr2;
	public String jsonStr4;
	public String jsonStr5;

	/**
	 * Keys read from each row of the schedule lists; TAG_STATUS is also the key of the result code
	 * in the account update answer.
	 */
	public static final String TAG_JAM = "jam";

	public static final String TAG_STATUS = "status";
	public static final String TAG_TANGGAL = "tanggal";

	/**
	 * Counts timer runs, only for the log line in each run.
	 */
	public int counter = 0;

	/**
	 * The context argument is not kept; both constructors leave setup to onCreate.
	 */
	public MyService(Context applicationContext) {
		super();
	}

	public MyService() {
	}

	@Override
	public void onCreate() { if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
		// onCreate runs on the main thread, and on API levels above Gingerbread allowing
		// everything there lets updateData do network I/O, since getJumlah's onPostExecute calls
		// it on that thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy); }
		super.onCreate();
	}

	/**
	 * Binding is not supported: a bind attempt throws, so the service is driven through
	 * startService.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		// TODO: Return the communication channel to the service.
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start, including the system's restart of a sticky service, reschedules polling from
		// scratch.
		startTimer();
		// START_STICKY asks the system to recreate the service after it is killed and call
		// onStartCommand again, with a null intent.
		return START_STICKY;

	}

	@Override

	public void onDestroy() {

		super.onDestroy();
		// The broadcast is sent first, then the timer is cancelled so no further runs fire after
		// the service is gone.
		Intent broadcastIntent = new Intent("com.tugasakhir.sistemabsensi.RestartSensor");
		sendBroadcast(broadcastIntent);
		stoptimertask();
	}

	@Override

	public void onLowMemory() {

		super.onLowMemory();

	}

	@Override
	public void onTrimMemory(int level) {

		super.onTrimMemory(level);

	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {

		// An explicit intent for this same class, limited to this package, so swiping the app's
		// task away starts the service again and onStartCommand reschedules the timer.
		Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
		restartServiceIntent.setPackage(getPackageName());
		startService(restartServiceIntent);
		super.onTaskRemoved(rootIntent);
	}

	public void startTimer() {

		stoptimertask(); // another start command must not leave the last timer polling too
		timer = new Timer();

		//initialize the TimerTask's job
		initializeTimerTask();

		// Seconds since the epoch, reduced modulo Integer.MAX_VALUE so the value fits an int
		// before the cast; for example 2,147,483,650 becomes 3.
		m = (int) (new Date().getTime() / 1000 % Integer.MAX_VALUE);

		// setting the timer: first run after 160 s, then every hour
		timer.schedule(timerTask, 160 * 1000, 3600 * 1000);

	}

	public void initializeTimerTask() {

		// Its run method executes on the Timer's own background thread, not the main thread, once
		// per period.
		timerTask = new TimerTask()

		{
			public void run() {
				Log.i("in timer", "in timer ++++  " + (counter++));
				ConnectivityManager cm =
						(ConnectivityManager) getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo netInfo = cm.getActiveNetworkInfo();

				// With no active network, netInfo is null and the run does nothing at all, not
				// even the toast.
				if (netInfo != null && netInfo.isConnectedOrConnecting()
						&& netInfo.isAvailable()) {

					// Only Wi-Fi and mobile networks start the queries; any other connected type,
					// such as Ethernet or Bluetooth, shows the toast instead.
					if (netInfo.getType() == ConnectivityManager.TYPE_WIFI || netInfo.getType() == ConnectivityManager.TYPE_MOBILE){

						contactList = new ArrayList<>();
						// execute() queues these on AsyncTask's default serial executor on API 11
						// and later, so their background parts run one after another in this
						// order.
						new getData().execute();
						new getBatal().execute();
						new getBalas().execute();
						new getTunggak().execute();
						new getInfo().execute();
						new getJumlah().execute();
					}else {
						new Handler(Looper.getMainLooper()).post(new Runnable() { // a Toast needs the main thread
							public void run() {
								Toast.makeText(getBaseContext(), "No Internet Connection",
										Toast.LENGTH_LONG).show();
							}
						});
					}
				}
			}

		};

	}

	/**
	 * A second call does nothing because the field is already null; Timer.cancel lets a run
	 * already in progress finish but stops all later ones.
	 */
	public void stoptimertask() {

		if (timer != null) {

			timer.cancel();

			timer = null;

		}

	}

	//cek jumlah keterlambatan
	private class getJumlah extends AsyncTask<Void, Void, Void> {
		String jsonStr; // its own answer: getData's onPostExecute reads the outer jsonStr
		@Override
		protected Void doInBackground(Void... arg0) {
			// Making a request to url and getting response
			ServiceHandler sh = new ServiceHandler();
			// The user id comes from DashboardActivity and is appended to the query string as is.
			jsonStr = sh.makeServiceCall("http://app-server.example/App/Android/getJumlah.php"+"?id_user="+DashboardActivity.UsernameID(), 1);

			Log.d("Response: ", "> " + jsonStr);

			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					contacts = jsonObj.getJSONArray("getJumlah"); //JSON ARRAY NODE

					// looping through All Contacts
					for (int i = 0; i < contacts.length(); i++) {
						JSONObject c = contacts.getJSONObject(i);

						// Overwritten on each row, so only the last row's count is kept; an empty
						// array leaves the value from an earlier run.
						jumlah = c.getString("jumlah");

					}
				} catch (final JSONException e) {
					// A malformed answer or a missing getJumlah key lands here, and jumlah keeps
					// its earlier value.
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Posts the account update when the count is 7 or more: "7" or "12" calls updateData,
			// "6" does not; jumlah must be a decimal integer string for parseInt.
			if(jumlah != null && Integer.parseInt(jumlah) >= 7){
				updateData();
			}
		}
	}

	//update akun
	public void updateData() {
		// Runs on the main thread, called from getJumlah's onPostExecute, and posts id_user as a
		// single form field to the update script.
		result = null; code = 0; // a failed call shows "gagal", not the last call's answer
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();

		nameValuePairs.add(new BasicNameValuePair("id_user", DashboardActivity.UsernameID()));

		try {
			HttpClient httpClient = MySSLSocketFactory.getNewHttpClient();
			HttpPost httpPost = new HttpPost("http://app-server.example/App/Android/updateAkun.php");
			httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			HttpResponse response = httpClient.execute(httpPost);
			HttpEntity entity = response.getEntity();
			is = entity.getContent(); Log.e("pass 1", "koneksi sukses");
		} catch (Exception e) {
			// If the request fails, is keeps whatever it held before, so the read step below may
			// fail too; that error is caught and logged there.
			Log.e("Fail 1", e.toString());
			Toast.makeText(getApplicationContext(), "invalid ip or domain", Toast.LENGTH_LONG).show();
		}

		try {
			// Decodes the body as ISO-8859-1 line by line and rejoins the lines with "\n", so a
			// one-line JSON answer gains a trailing newline that JSONObject ignores.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
			StringBuilder sb = new StringBuilder();
			while((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			is.close(); result = sb.toString(); Log.e("Pass 2", "Koneksi Sukses");
		} catch (Exception e) {
			Log.e("Fail 1", e.toString());
		}

		JSONObject json_data = null;
		try {
			// Parses only when a body was read; json_data stays null otherwise, and the next step
			// then leaves code at 0.
			if (result != null) json_data = new JSONObject(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json_data != null) code = json_data.getInt(TAG_STATUS);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Any status other than 1, including the 0 left by a failed call or a missing key, shows
		// the "gagal" toast; success shows nothing.
		if(code != 1){
			Toast.makeText(getBaseContext(), "gagal", Toast.LENGTH_LONG).show();
		}

	}

	//cek penolakan
	private class getData extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... arg0) {
			// Making a request to url and getting response
			ServiceHandler sh = new ServiceHandler();
			jsonStr = sh.makeServiceCall("http://app-server.example/App/Android/getTolak.php"+"?id_user="+DashboardActivity.UsernameID(), 1);

			Log.d("Response: ", "> " + jsonStr);

			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting JSON Array node
					contacts = jsonObj.getJSONArray("listTolak"); //JSON ARRAY NODE

					// looping through All Contacts
					for (int i = 0; i < contacts.length(); i++) {
						JSONObject c = contacts.getJSONObject(i);

						String tgl = c.getString(TAG_TANGGAL);

						// Converts each row's yyyy-MM-dd date into day name, day number, full
						// month name and year, in the device's default locale; a row whose date
						// fails to parse keeps the previous baru.
						DateFormat contoh4 = new SimpleDateFormat("EEEE, d MMMM yyyy");
						DateFormat contoh2 = new SimpleDateFormat("yyyy-MM-dd");
						Date d2 = null;
						try {
							d2 = contoh2.parse(tgl);
							baru = contoh4.format(d2);
						} catch (ParseException e) {e.printStackTrace();}

						// Rows are overwritten in turn, so only the last rejected schedule reaches
						// the notification.
						jam = c.getString(TAG_JAM);
						status = c.getString(TAG_STATUS);

						String CONTENT = "Jadwal Les tgl" + baru + "Tidak Sesuai";

						// This check sits inside the loop, which never runs for an empty array, so
						// the empty case is decided in onPostExecute.
						if(jsonStr.equalsIgnoreCase("{\"listTolak\":[]}")) {
							Log.e("Response", "Data tidak ada");
						}

					}
				} catch (final JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Only the exact compact text of an empty list, compared ignoring case, counts as no
			// data; any other non-null answer, even one that failed to parse, shows a notification
			// with whatever the fields hold.
			if(jsonStr == null || jsonStr.equalsIgnoreCase("{\"listTolak\":[]}")){
				Log.e("Response", "Data tidak ada");
			} else {
				final String title = "Jadwal Les "+status;
				// The date text becomes the body and the time is passed as the category, shown as
				// content info; ID 200 keeps this notification apart from the other queries'.
				showNotification(getApplicationContext(), title, baru, jam, 200);
			}
		}
	}

	//cek pembatalan
	private class getBatal extends AsyncTask<Void, Void, Void> {
		String baru, jam, status; // its own: getData's onPostExecute reads the outer ones
		@Override
		protected Void doInBackground(Void... arg0) {
			// Making a request to url and getting response
			ServiceHandler sh = new ServiceHandler();
			// Queries the verification list; its notification is posted under ID 100.
			jsonStr1 = sh.makeServiceCall("http://app-server.example/App/Android/getVer.php"+"?id_user="+DashboardActivity.UsernameID(), 1);

			Log.d("Response: ", "> " + jsonStr1);

			if (jsonStr1 != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr1);

					// Getting JSON Array node
					contacts = jsonObj.getJSONArray("listVerifikasi"); //JSON ARRAY NODE

					// looping through All Contacts
					for (int i = 0; i < contacts.length(); i++) {
						JSONObject c = contacts.getJSONObject(i);

						String tgl = c.getString(TAG_TANGGAL);

						DateFormat contoh4 = new SimpleDateFormat("EEEE, d MMMM yyyy");
						DateFormat contoh2 = new SimpleDateFormat("yyyy-MM-dd");
						Date d2 = null;
						try {
							d2 = contoh2.parse(tgl);
							// Inside getBatal these assignments go to its own fields declared
							// above, not the outer ones.
							baru = contoh4.format(d2);
						} catch (ParseException e) {e.printStackTrace();}

						jam = c.getString(TAG_JAM);
						status = c.getString(TAG_STATUS);

						String CONTENT = "Jadwal Les tgl" + baru + "Tidak Sesuai";

						if(jsonStr1.equalsIgnoreCase("{\"listVerifikasi\":[]}")) {
							Log.e("Response", "Data tidak ada");
						}

					}
				} catch (final JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Same empty-list rule as getData, applied to jsonStr1 and the listVerifikasi key.
			if(jsonStr1 == null || jsonStr1.equalsIgnoreCase("{\"listVerifikasi\":[]}")){
				Log.e("Response", "Data tidak ada");
			} else {
				final String title = "Jadwal Les "+status;
				showNotification(getApplicationContext(), title, baru, jam, 100);
			}
		}
	}

	//cek balasan
	private class getBalas extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... arg0) {
			// Making a request to url and getting response
			ServiceHandler sh = new ServiceHandler();
			jsonStr2 = sh.makeServiceCall("http://app-server.example/App/Android/getBalasanMentor.php"+"?id_user="+DashboardActivity.UsernameID(), 1);

			Log.d("Response: ", "> " + jsonStr2);

			if (jsonStr2 != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr2);

					// Getting JSON Array node
					contacts = jsonObj.getJSONArray("listBalasan"); //JSON ARRAY NODE

					// looping through All Contacts
					for (int i = 0; i < contacts.length(); i++) {
						JSONObject c = contacts.getJSONObject(i);

						// Each row sets the outer fields, so the last reply's mentor name, text
						// and id are what BalNot shows and attaches.
						namaMentor = c.getString("nama_mentor");
						balasan = c.getString("balasan");
						id_mentor = c.getString("id_mentor");

						String CONTENT = "Jadwal Les tgl" + baru + "Tidak Sesuai";

						if(jsonStr2.equalsIgnoreCase("{\"listBalasan\":[]}")) {
							Log.e("Response", "Data tidak ada");
						}

					}
				} catch (final JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if(jsonStr2 == null || jsonStr2.equalsIgnoreCase("{\"listBalasan\":[]}")){
				Log.e("Response", "Balasan tidak ada");
			} else {
				final String title = "Balasan dari "+namaMentor;
				final String category = "Konsultasi";
				// The reply text is the body and "Konsultasi" the content info; BalNot also reads
				// id_mentor from the field.
				BalNot(getApplicationContext(), title, balasan, category, 300);
			}
		}
	}

	//cek penunggakan
	private class getTunggak extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... arg0) {
			// Making a request to url and getting response
			ServiceHandler sh = new ServiceHandler();
			jsonStr4 = sh.makeServiceCall("http://app-server.example/App/Android/getTunggakan.php"+"?id_user="+DashboardActivity.UsernameID(), 1);

			Log.d("Response: ", "> " + jsonStr4);

			if (jsonStr4 != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr4);

					// Getting JSON Array node
					contacts = jsonObj.getJSONArray("dataTunggak"); //JSON ARRAY NODE

					// looping through All Contacts
					for (int i = 0; i < contacts.length(); i++) {
						// Rows are only fetched, not read; whether a notification appears depends
						// solely on the answer not being the empty-list text.
						contacts.getJSONObject(i);
					}
				} catch (final JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if(jsonStr4 == null || jsonStr4.equalsIgnoreCase("{\"dataTunggak\":[]}")){
				Log.e("Response", "Tunggakan tidak ada");
			} else {
				final String title = "Info Penunggakan";
				final String category = "Sample Web Company";
				final String pesan = "";
				// Arguments go in the order title, category, pesan, so the category text becomes
				// the body and the empty pesan the content info.
				PenNot(getApplicationContext(), title, category, pesan, 400);
			}
		}
	}

	//cek info
	private class getInfo extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... arg0) {
			// Making a request to url and getting response
			ServiceHandler sh = new ServiceHandler();
			// The promo query carries no user id, so every user gets the same list.
			jsonStr5 = sh.makeServiceCall("http://app-server.example/App/Android/getPromo.php", 1);

			Log.d("Response: ", "> " + jsonStr5);

			if (jsonStr5 != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr5);

					// Getting JSON Array node
					contacts = jsonObj.getJSONArray("listPromo"); //JSON ARRAY NODE

					// looping through All Contacts
					for (int i = 0; i < contacts.length(); i++) {
						JSONObject c = contacts.getJSONObject(i);

						// Only the last promo's title is kept, and it becomes the notification
						// body.
						judul = c.getString("judul");

					}
				} catch (final JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if(jsonStr5 == null || jsonStr5.equalsIgnoreCase("{\"listPromo\":[]}")){
				Log.e("Response", "Tunggakan tidak ada");
			} else {
				final String title = "Info Promo";
				final String category = "";
				InfoNot(getApplicationContext(), title, judul, category, 500);
			}
		}
	}
	
	/**
	 * Builds and posts a high-priority, auto-cancelling notification whose tap opens LoginActivity
	 * with the extra "click"; the four builder methods differ only in that extra, the icon and the
	 * ID.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void showNotification(Context context, String title, String content, String category, int notifId) {

		Intent notificationIntent = new Intent(this, LoginActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("click", "click");

		notificationIntent.putExtras(bundle);
		// NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK clears
		// the existing task so LoginActivity starts fresh.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addNextIntentWithParentStack(notificationIntent);
		// The ID doubles as the request code: PendingIntent matching ignores extras, so distinct
		// codes keep one notification's extras from replacing another's. FLAG_ONE_SHOT lets the
		// intent fire only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notifId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

		Notification.Builder noti = new Notification.Builder(this);
		noti.setContentTitle(title);
		noti.setContentText(content);
		noti.setContentInfo(category);
		noti.setAutoCancel(true);
		noti.setSmallIcon(R.drawable.ic_late);
		noti.setPriority(Notification.PRIORITY_HIGH);
		noti.setContentIntent(pendingIntent);
		noti.setDefaults(Notification.DEFAULT_LIGHTS);
		noti.setAutoCancel(true);
		noti.getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

		// notify runs only on Jelly Bean and later, matching the @TargetApi annotation; on older
		// devices nothing is shown, but the broadcast still goes out.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notificationManagerCompat.notify(notifId, noti.build());
		}
		// Every posted notification is followed by the same RestartSensor broadcast that onDestroy
		// sends.
		Intent broadcastIntent = new Intent("com.tugasakhir.sistemabsensi.RestartSensor");
		sendBroadcast(broadcastIntent);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void PenNot(Context context, String title, String content, String category, int notifId) {

		// Same steps as showNotification, but with the "tunggakan" extra and the settings icon,
		// under ID 400.
		Intent notificationIntent = new Intent(this, LoginActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("tunggakan", "tunggakan");

		notificationIntent.putExtras(bundle);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addNextIntentWithParentStack(notificationIntent);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notifId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

		Notification.Builder noti = new Notification.Builder(this);
		noti.setContentTitle(title);
		noti.setContentText(content);
		noti.setContentInfo(category);
		noti.setAutoCancel(true);
		noti.setSmallIcon(R.drawable.ic_settings);
		noti.setPriority(Notification.PRIORITY_HIGH);
		noti.setContentIntent(pendingIntent);
		noti.setDefaults(Notification.DEFAULT_LIGHTS);
		noti.setAutoCancel(true);
		noti.getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notificationManagerCompat.notify(notifId, noti.build());
		}
		Intent broadcastIntent = new Intent("com.tugasakhir.sistemabsensi.RestartSensor");
		sendBroadcast(broadcastIntent);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void BalNot(Context context, String title, String content, String category, int notifId) {

		Intent notificationIntent = new Intent(this, LoginActivity.class);
		Bundle bundle = new Bundle();
		// Passes the mentor id from the last parsed reply as an extra; it is null if no reply row
		// was read since the service started.
		bundle.putString("id_mentor", id_mentor);

		notificationIntent.putExtras(bundle);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addNextIntentWithParentStack(notificationIntent);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notifId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

		Notification.Builder noti = new Notification.Builder(this);
		noti.setContentTitle(title);
		noti.setContentText(content);
		noti.setContentInfo(category);
		noti.setAutoCancel(true);
		noti.setSmallIcon(R.drawable.ic_update);
		noti.setPriority(Notification.PRIORITY_HIGH);
		noti.setContentIntent(pendingIntent);
		noti.setDefaults(Notification.DEFAULT_LIGHTS);
		noti.setAutoCancel(true);
		noti.getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notificationManagerCompat.notify(notifId, noti.build());
		}
		Intent broadcastIntent = new Intent("com.tugasakhir.sistemabsensi.RestartSensor");
		sendBroadcast(broadcastIntent);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void InfoNot(Context context, String title, String content, String category, int notifId) {

		// Same steps again, with the "promo" extra and the info icon, under ID 500.
		Intent notificationIntent = new Intent(this, LoginActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("promo", "promo");

		notificationIntent.putExtras(bundle);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addNextIntentWithParentStack(notificationIntent);
		PendingIntent pendingIntent = PendingIntent.getActivity(this, notifId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

		Notification.Builder noti = new Notification.Builder(this);
		noti.setContentTitle(title);
		noti.setContentText(content);
		noti.setContentInfo(category);
		noti.setAutoCancel(true);
		noti.setSmallIcon(R.drawable.info);
		noti.setPriority(Notification.PRIORITY_HIGH);
		noti.setContentIntent(pendingIntent);
		noti.setDefaults(Notification.DEFAULT_LIGHTS);
		noti.setAutoCancel(true);
		noti.getNotification().flags |= Notification.FLAG_AUTO_CANCEL;
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			notificationManagerCompat.notify(notifId, noti.build());
		}
		Intent broadcastIntent = new Intent("com.tugasakhir.sistemabsensi.RestartSensor");
		sendBroadcast(broadcastIntent);
	}
}

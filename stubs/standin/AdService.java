// Shared by the CSJ and GDT ad stand-ins (no ad service is reached here): each answer is posted
// to the main thread, as the real services answer later, and a load fills only while the device
// has an active network.
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdService {

	public static final int ERROR_NO_NETWORK = 20001;

	public interface Failure {
		void onError(int code, String message);
	}

	public static void later(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}

	public static void load(Context context, Runnable filled, Failure failure) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		boolean online = network != null && network.isConnected();
		later(() -> {
			if (online) {
				filled.run();
			} else {
				failure.onError(ERROR_NO_NETWORK, "no network");
			}
		});
	}
}

/*
 * A plain stand-in for the operator's billing service, written from the game's own calls so that
 * the game builds and runs without the service. It takes no payment and unlocks nothing: init
 * reports that it has finished, and every order, whatever its pay code, reports that it was not
 * paid.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	private static final Purchase INSTANCE = new Purchase();

	public static Purchase getInstance() {
		return INSTANCE;
	}

	/**
	 * Accepted and ignored; the stand-in has no account to configure.
	 */
	public void setAppInfo(String appId, String appKey) {
	}

	/**
	 * Reports at once that init has finished.
	 */
	public void init(Context context, BillingListener listener) {
		listener.initFinished();
	}

	/**
	 * Reports at once that the order was not paid, for every pay code.
	 */
	public void order(Context context, String payCode, BillingListener listener) {
		listener.orderFinished(false);
	}
}

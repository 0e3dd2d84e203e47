package cmcc.cj_sun_vote;

import android.content.Context;

import mm.purchasesdk.BillingListener;

/**
 * Hands each billing result to IAPHandler as a Message, so it is acted on in the UI thread
 * whatever thread reports it. The result carries no item: IAPHandler reads GameActivity.PAY_CODE.
 */
class IAPListener implements BillingListener {
	private IAPHandler iapHandler;

	/**
	 * The context is not kept; only the handler is needed.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	public void initFinished() {
		iapHandler.sendEmptyMessage(IAPHandler.INIT_FINISHED);
	}

	/**
	 * arg1 is 1 for a paid order and 0 otherwise.
	 */
	public void orderFinished(boolean paid) {
		iapHandler.obtainMessage(IAPHandler.ORDER_FINISHED, paid ? 1 : 0, 0).sendToTarget();
	}
}

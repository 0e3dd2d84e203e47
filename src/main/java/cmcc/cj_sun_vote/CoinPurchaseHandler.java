/*
 * Shows a coin-purchase confirmation dialog for each of three message codes: what 0, 1 and 2 offer
 * 500, 5000 and 10000 coins. Confirming stores pay code 5, 6 or 7 in GameActivity.PAY_CODE and
 * then calls GameActivity.purchase.order with the matching order code and the activity's
 * mListener. Cancelling only closes the dialog. Every dialog is built on GameActivity.instance, so
 * that static must hold a live activity before any message arrives.
 */
package cmcc.cj_sun_vote;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

class CoinPurchaseHandler extends Handler{
	/**
	 * Any what outside 0 to 2 falls to default and shows nothing.
	 */
	public void handleMessage(Message msg){
		switch(msg.what){				
			case 0://金币
			
				AlertDialog.Builder builder1 = new AlertDialog.Builder(GameActivity.instance);
					
				String[] arrayMedicines1 = { "立即获得500金币，仅需0.1元，即可拥有！" };
					
				builder1.setTitle("购买500金币");
				builder1.setMessage(arrayMedicines1[0]);
				// The dialog is not cancelable, so back or an outside tap cannot close it and the
				// user must press one of the two buttons.
				builder1.setCancelable(false);
				builder1.setPositiveButton("确定", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						// The pay code is written before order is called, so it is already set
						// when the order starts; the 500-coin offer maps to 5.
						GameActivity.PAY_CODE = 5;
						GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_05", GameActivity.instance.mListener);
					}
				});
				
				builder1.setNegativeButton("取消", new Dialog.OnClickListener() {
					// Cancel changes no game state here, unlike the cancel buttons in
					// ItemPurchaseHandler.
					public void onClick(DialogInterface dialogInterface, int which) {}
				});
				
				AlertDialog dialog1 = builder1.create();
				dialog1.setOwnerActivity(GameActivity.instance);
				dialog1.show();
				super.handleMessage(msg);
				break;
				
			case 1:
				AlertDialog.Builder builder2 = new AlertDialog.Builder(GameActivity.instance);
				builder2.setMessage("立即获得5000金币，仅需1元，即可拥有！");
				builder2.setTitle("购买5000金币");
				builder2.setCancelable(false);
				builder2.setPositiveButton("确定", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						// 5000 coins for 1 yuan maps to pay code 6.
						GameActivity.PAY_CODE = 6;
						GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_06", GameActivity.instance.mListener);
					}
				});
				
				builder2.setNegativeButton("取消", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {}
				});
				
					AlertDialog dialog2 = builder2.create();
					dialog2.setOwnerActivity(GameActivity.instance);
					dialog2.show();
					super.handleMessage(msg);
					break;
			
			case 2:
				AlertDialog.Builder builder3 = new AlertDialog.Builder(GameActivity.instance);
				builder3.setMessage("立即获得10000金币，仅需2元，即可拥有！");
				builder3.setTitle("购买10000金币");
				builder3.setCancelable(false);
				builder3.setPositiveButton("确定", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						// 10000 coins for 2 yuan maps to pay code 7.
						GameActivity.PAY_CODE = 7;
						GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_07", GameActivity.instance.mListener);
					}
				});
				
				builder3.setNegativeButton("取消", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {}
				});
				
					AlertDialog dialog3 = builder3.create();
					dialog3.setOwnerActivity(GameActivity.instance);
					dialog3.show();
					super.handleMessage(msg);
					break;
			
			default:
				break;
		}//end of switch(msg.what)

	}
}

/*
 * Shows the in-game purchase prompts chosen by msg.what 0 to 5: full-version unlock, revival, a
 * coin menu and three ammunition refills. Each confirm button stores a pay code in
 * GameActivity.PAY_CODE and then orders through GameActivity.purchase with
 * GameActivity.instance.mListener, in the same way as CoinPurchaseHandler. The cancel buttons
 * differ from one another: they move GameCanvas to another state through setST, and cancelling
 * revival also changes the player sprite. The coin menu places no order itself; it forwards the
 * picked entry as a message to GameCanvas.handler2.
 */
package cmcc.cj_sun_vote;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

class ItemPurchaseHandler extends Handler{
	public void handleMessage(Message msg){
		switch(msg.what){				
			// Full-version unlock for 4 yuan, pay code 1.
			case 0:
				AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.instance);
						String[] messages = { "正版激活全部关卡，全模式开启，仅需4元，即可拥有！" };
						builder.setTitle("开启正版");
						builder.setMessage(messages[0]);
						// Non-cancelable, so the cancel button is the only way out besides
						// confirming; this matters because its handler changes game state.
						builder.setCancelable(false);
						builder.setPositiveButton("确定", new Dialog.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int which) {
								// PAY_CODE is set before order, so it is already in place when the
								// order begins.
								GameActivity.PAY_CODE = 1;
								GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_01", GameActivity.instance.mListener);
							}
						});
						
						builder.setNegativeButton("取消", new Dialog.OnClickListener() {
							public void onClick(DialogInterface dialogInterface, int which) {
								// Declining the unlock sets canvas state 1, whereas the refill
								// dialogs below set 6.
								GameCanvas.setST((byte)1);
							}
						});
						
				AlertDialog dialog = builder.create();
				dialog.setOwnerActivity(GameActivity.instance);
				dialog.show();
				super.handleMessage(msg);
				break;
			
			// Revival for 0.01 yuan, pay code 8.
			case 1:
				AlertDialog.Builder builder2 = new AlertDialog.Builder(GameActivity.instance);
				builder2.setMessage("原地复活，仅需0.01元，即可拥有！");
				builder2.setTitle("原地复活");
				builder2.setCancelable(false);
				builder2.setPositiveButton("确定", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						GameActivity.PAY_CODE = 8;
						GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_08", GameActivity.instance.mListener);
					}
				});
				
				builder2.setNegativeButton("取消", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						// Declining revival sets canvas state 6, drops the sprite's hp to 0, puts
						// the sprite in state 7 and sets is_FH true, all within this one click.
						GameCanvas.setST((byte)6);
						Engine.sprite.hp = 0;
						Engine.sprite.setST((byte)7);
						Engine.is_FH = true;
					}
				});
				
					AlertDialog dialog2 = builder2.create();
					dialog2.setOwnerActivity(GameActivity.instance);
					dialog2.show();
					super.handleMessage(msg);
					break;
			
			case 2:
				// The list has four entries, and the index of the tapped entry becomes the which
				// argument below.
				String[] ss = {"购买500金币","购买5000金币","购买10000金币", "取消", };
				
				AlertDialog.Builder builder3 = new AlertDialog.Builder(GameActivity.instance);
				builder3.setTitle("购买金币");
				builder3.setCancelable(false);
				builder3.setItems(ss, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Indices 0 to 2 are posted to GameCanvas.handler2 as what 0 to 2. Index
						// 3, the cancel entry, has no case, so choosing it only closes the list,
						// because tapping an item dismisses the dialog.
						switch(which){
							case 0:
								GameCanvas.handler2.sendEmptyMessage(0);
							break;
							
							case 1:
								GameCanvas.handler2.sendEmptyMessage(1);
							break;
							
							case 2:
								GameCanvas.handler2.sendEmptyMessage(2);
							break;
						}
						
					}
				});
						
					AlertDialog dialog3 = builder3.create();
					dialog3.setOwnerActivity(GameActivity.instance);
					dialog3.show();
					super.handleMessage(msg);
					break;
			
			// Cases 3 to 5 are ammunition refills with pay codes 2, 3 and 4. They offer 600 rounds
			// for 1 yuan, 60 for 2 yuan and 60 for 2 yuan, and each cancel sets canvas state 6.
			case 3:
				AlertDialog.Builder builder4 = new AlertDialog.Builder(GameActivity.instance);
				builder4.setMessage("冰霜护手法弹立即补充600发，仅需1元，即可拥有！");
				builder4.setTitle("冰霜护手补充");
				builder4.setCancelable(false);
				builder4.setPositiveButton("确定", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						GameActivity.PAY_CODE = 2;
						GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_02", GameActivity.instance.mListener);
					}
				});
				
				builder4.setNegativeButton("取消", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						GameCanvas.setST((byte)6);
					}
				});
				
					AlertDialog dialog4 = builder4.create();
					dialog4.setOwnerActivity(GameActivity.instance);
					dialog4.show();
					super.handleMessage(msg);
					break;
					
			case 4:
				AlertDialog.Builder builder5 = new AlertDialog.Builder(GameActivity.instance);
				builder5.setMessage("烈焰飞凤法弹立即补充60发，仅需2元，即可拥有！");
				builder5.setTitle("烈焰飞凤补充");
				builder5.setCancelable(false);
				builder5.setPositiveButton("确定", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						GameActivity.PAY_CODE = 3;
						GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_03", GameActivity.instance.mListener);
					}
				});
				
				builder5.setNegativeButton("取消", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						GameCanvas.setST((byte)6);
					}
				});
				
					AlertDialog dialog5 = builder5.create();
					dialog5.setOwnerActivity(GameActivity.instance);
					dialog5.show();
					super.handleMessage(msg);
					break;
				
			case 5:
				AlertDialog.Builder builder6 = new AlertDialog.Builder(GameActivity.instance);
				builder6.setMessage("寒冰之凰法弹立即补充60发，仅需2元，即可拥有！");
				builder6.setTitle("寒冰之凰补充");
				builder6.setCancelable(false);
				builder6.setPositiveButton("确定", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						GameActivity.PAY_CODE = 4;
						GameActivity.purchase.order(GameActivity.instance, "YOUR_PAYCODE_04", GameActivity.instance.mListener);
					}
				});
				
				builder6.setNegativeButton("取消", new Dialog.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						GameCanvas.setST((byte)6);
					}
				});
				
				AlertDialog dialog6 = builder6.create();
				dialog6.setOwnerActivity(GameActivity.instance);
				dialog6.show();
				super.handleMessage(msg);
				break;
				
			// Any other what shows no dialog.
			default:
				break;
		}
	}
}

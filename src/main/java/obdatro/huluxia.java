/*
 * Shows a long toast with a fixed sharing message in the given context.
 */
package obdatro;

import android.content.Context;
import android.widget.Toast;

public class huluxia
{
	public static void toast(Context context)
	{
		String res_toast = "阿明分享，请访问 share.example";		
		
		Toast.makeText(context, res_toast, Toast.LENGTH_LONG).show();
	}
}

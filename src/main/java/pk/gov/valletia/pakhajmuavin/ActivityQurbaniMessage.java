/*
 * Shows the text passed in the launching intent's "msg" extra in a single TextView.
 */
package pk.gov.valletia.pakhajmuavin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import pk.gov.valletia.pakhajmuavin.helper.Globals;

public class ActivityQurbaniMessage extends Activity  {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qurbani_message);
	
		Globals.setContextOnResume(this);
		
		// Each "---" becomes a spaced separator, so "a---b" turns into "a\n\n --- \n\nb". The
		// extra must be present, because replaceAll is called on it directly.
		String message = getIntent().getStringExtra("msg").replaceAll("---", "\n\n --- \n\n");
		
		TextView msg = findViewById(R.id.qurbani_message);
		msg.setText(message);
	}
}

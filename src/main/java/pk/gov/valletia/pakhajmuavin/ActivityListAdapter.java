/*
 * Turns a list of HajiSearched records into list rows inflated from activity_list_row, reusing the
 * recycled row view when the list supplies one. For each position, getView paints a striped
 * background that reacts to presses. It then rebuilds the layout rules and padding of the row's
 * four text views and fills them with the name, tehsil, father's or husband's name and a scheme
 * label. Padding is scaled from Globals.mScreenWidth and mScreenHeight, so those must be set
 * before the list is drawn.
 */
package pk.gov.valletia.pakhajmuavin;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import pk.gov.valletia.pakhajmuavin.helper.Globals;
import pk.gov.valletia.pakhajmuavin.model.HajiSearched;

public class ActivityListAdapter extends ArrayAdapter<HajiSearched> {
	Context context;
	private LayoutInflater inflater = null;
	/**
	 * Reassigned to the current row's main_layout on every getView call, so it only ever refers to
	 * the most recently bound row.
	 */
	LinearLayout mainlayout;

	int green;
	int darkGreen;
	/**
	 * Stripe colours are read from resources once. green (even_color) is used for even positions
	 * and darkGreen (odd_color) for odd ones.
	 */
	public ActivityListAdapter(Context context, ArrayList<HajiSearched> list) {
		super(context, 0, list);
		this.context = context;
		this.green = context.getResources().getColor(R.color.even_color);
		this.darkGreen = context.getResources().getColor(R.color.odd_color);
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		if (vi == null)
			vi = inflater.inflate(R.layout.activity_list_row, null);

		mainlayout = vi.findViewById(R.id.main_layout);

		// Left padding is one percent of screen height, truncated: a 1920-pixel-high screen gives
		// 19 pixels.
		mainlayout.setPadding((int) (Globals.mScreenHeight * 0.01), 0, 0, 0);
		// Rows 0, 2, 4… get green and the others get darkGreen. Both share the pressed colour, so
		// a touch looks the same on either stripe.
		if (position % 2 == 0) {

			// The pressed state is added before the empty state set because the first matching
			// entry wins, and the empty set matches every state.
			StateListDrawable states = new StateListDrawable();
			states.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(context.getResources().getColor(R.color.pressed_color)));
			states.addState(new int[] {}, new ColorDrawable(this.green));
			mainlayout.setBackgroundDrawable(states);
			
		} else {
			
			StateListDrawable states = new StateListDrawable();
			states.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(context.getResources().getColor(R.color.pressed_color)));
			states.addState(new int[] {}, new ColorDrawable(this.darkGreen));
			mainlayout.setBackgroundDrawable(states);
		}

		HajiSearched item = this.getItem(position);

		RelativeLayout layoutData = vi.findViewById(R.id.layoutData);
		// Layout params are recreated on every call, recycled rows included, so each row ends up
		// with the same rules whatever its previous binding left.
		LinearLayout.LayoutParams lprData = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutData.setLayoutParams(lprData);

		TextView nameNumber = vi.findViewById(R.id.nameNumber);
		RelativeLayout.LayoutParams lprNameNumber = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lprNameNumber.setMargins(0, 0, 0, 0);
		lprNameNumber.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		// LEFT_OF dateTime keeps the name from running under the tehsil text; with a single line
		// and end ellipsis, a long name is cut short instead of wrapping.
		lprNameNumber.addRule(RelativeLayout.LEFT_OF, R.id.dateTime);
		nameNumber.setLayoutParams(lprNameNumber);
		// Vertical padding is two percent of screen width: on a 1080-pixel-wide screen, (int) 21.6
		// gives 21 pixels.
		nameNumber.setPadding(0, (int) (Globals.mScreenWidth * 0.02), 0,
				(int) (Globals.mScreenWidth * 0.02));
		nameNumber.setTextSize(14);
		nameNumber.setGravity(Gravity.LEFT);
		nameNumber.setSingleLine(true);
		nameNumber.setEllipsize(TextUtils.TruncateAt.END);

		TextView dateTime = vi.findViewById(R.id.dateTime);
		RelativeLayout.LayoutParams lprDateTime = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lprDateTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		// Baseline alignment keeps the tehsil text on the same text line as the name, even though
		// their sizes differ (14 and 12 sp).
		lprDateTime.addRule(RelativeLayout.ALIGN_BASELINE, R.id.nameNumber);
		dateTime.setLayoutParams(lprDateTime);
		dateTime.setPadding((int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.01));
		dateTime.setTextSize(12);
		dateTime.setGravity(Gravity.RIGHT);
		dateTime.setSingleLine(true);

		TextView message = vi.findViewById(R.id.message);
		RelativeLayout.LayoutParams lprMessage = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		message.setLayoutParams(lprMessage);
		message.setTextSize(12);
		message.setSingleLine(false);
		message.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		message.setPadding(0, 0, 0, (int) (Globals.mScreenWidth * 0.02));
		
		
		TextView tv_scheme_type = vi.findViewById(R.id.tv_scheme_type);
		RelativeLayout.LayoutParams lp_tv_scheme_type  = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp_tv_scheme_type.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		lp_tv_scheme_type.addRule(RelativeLayout.ALIGN_BASELINE, R.id.message);
		tv_scheme_type.setLayoutParams(lp_tv_scheme_type);
		tv_scheme_type.setPadding((int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.02),
				(int) (Globals.mScreenWidth * 0.01));
		tv_scheme_type.setTextSize(12);
		tv_scheme_type.setGravity(Gravity.RIGHT);
		
		nameNumber.setTextColor(context.getResources().getColor(R.color.app_background));
		dateTime.setTextColor(context.getResources().getColor(R.color.app_background));
		message.setTextColor(context.getResources().getColor(R.color.app_background));
		tv_scheme_type.setTextColor(context.getResources().getColor(R.color.app_background));

		nameNumber.setText(item.Haji_Full_Name);
		dateTime.setText(item.Tehsil_Name);
		message.setText(item.Fathers_Husbands_Name);
		// Scheme must be non-null because equals is called on it. Matching is exact and
		// case-sensitive, so "govt" shows Government, "private" shows Private, and any other value
		// such as "Govt" shows N/A.
		if(item.Scheme.equals("govt")){
			tv_scheme_type.setText("Government");
		}
		else if(item.Scheme.equals("private")){
			tv_scheme_type.setText("Private");
		}
		else{
			tv_scheme_type.setText("N/A");
		}

		return vi;
	}
}

/*
 * Binds a list of strings to list rows, inflating the row layout only when no recycled view is
 * given, and shows a tick on the row whose text matches the string stored under Config.BRAND_KEY
 * in the shared preference file. Calling setSongs, or calling notifyDataSetChanged after that
 * preference changes, redraws the rows with the current list and tick.
 */
package ac.utils;

import fenrivio.free.com.fenrivio.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class aminappsListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	List<String> song = new ArrayList<String>();
	Context context;
	/**
	 * These row widgets are kept in fields but reassigned on every getView call, so they only ever
	 * refer to the row bound last.
	 */
	private ImageView imagetick = null;
	private TextView txtval = null;
	private LinearLayout lyclick = null;
	SharedPreferences prefs;
		
	public aminappsListAdapter(Context c, List<String> vals) {

		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = c;
		prefs=c.getSharedPreferences(Config.PREFERENCE_FILE, Context.MODE_PRIVATE);
		
		song = vals;
	}

	public void setSongs(List<String> songs) {

		song = songs;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return song.size();

	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position; entries are read through getSongAt instead.
		return null;

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;

		// A recycled row is reused as it is; only a null convertView inflates a new one.
		if (convertView == null)
			vi = inflater.inflate(R.layout.item, null);

		
		  txtval = vi.findViewById(R.id.txtval);

		lyclick=vi.findViewById(R.id.lyclick);
		  imagetick = vi.findViewById(R.id.imagetick);
		
		// The preference is read again on each bind and compared ignoring case, with "Tv Name"
		// used when nothing is stored, so a stored "Daikin" also ticks a row reading "daikin".
		txtval.setText(song.get(position).toString());
	
		// Show the tick only on the currently selected entry
		if(!prefs.getString(Config.BRAND_KEY, "Tv Name").equalsIgnoreCase(song.get(position)))
		imagetick.setVisibility(View.GONE);
		else
		imagetick.setVisibility(View.VISIBLE);
		
		return vi;
	}

	public String getSongAt(int position) {
		return song.get(position);
	}
}

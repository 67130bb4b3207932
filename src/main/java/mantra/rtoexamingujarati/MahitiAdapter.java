/*
 * Feeds the info menu list from the screen's menuItems and menuIcons arrays, both read at the row
 * position; each row is inflated fresh and styled with the shared font.
 */
package mantra.rtoexamingujarati;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class MahitiAdapter extends BaseAdapter {
	
	final MahitiScreen mahitiScreen;
	
	MahitiAdapter(MahitiScreen mahitiscreen)
    {
        mahitiScreen = mahitiscreen;
    }
	
	public int getCount()
    {
        // Fixed at eight rows, so menuItems and menuIcons need at least eight entries each.
        return 8;
    }

    public Object getItem(int i)
    {
        // Returns menuItems at i + 1, so row 7 reads index 8; getView labels rows with
        // menuItems[i].
        return mahitiScreen.menuItems[i + 1];
    }

    public long getItemId(int i)
    {
        return 0L;
    }

    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1 = mahitiScreen.getLayoutInflater().inflate(R.layout.view_for_mahiti_lv, null);
        // Row views go into the screen's own fields, which keep only the last row built.
        mahitiScreen.headerText = (TextView)view1.findViewById(R.id.txt_mahiti_text);
        mahitiScreen.symbolImage = (ImageView)view1.findViewById(R.id.img_mahiti_lv);
        mahitiScreen.headerText.setTypeface(mahitiScreen.appUtil.typeface);
        mahitiScreen.headerText.setText(mahitiScreen.menuItems[i]);
        mahitiScreen.symbolImage.setImageDrawable(mahitiScreen.getResources().getDrawable(mahitiScreen.menuIcons[i]));
        return view1;
    }
}

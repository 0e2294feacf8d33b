/*
 * Backs a grid with three parallel arrays: nazwa gives each cell's text and the cell count,
 * obrazki the drawable resource drawn above the text, and pozycja the number each cell reports as
 * its id and passes on when tapped. obrazki and pozycja must be at least as long as nazwa, or
 * getView and getItemId throw for the last cells.
 */
package teltetia.Apps.riflesshotreload;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The weapon grid: one cell per entry, its small picture above its name. pozycja holds each
 * cell's index into the full per-weapon tables, so a tap opens that weapon in any sorted grid.
 */
public class CustomAdapter_rifles extends BaseAdapter {
    private final Context context;
    private final String[] nazwa;
    private final int[] obrazki;
    private final int[] pozycja;

    public CustomAdapter_rifles(Context context, String[] nazwa, int[] obrazki, int[] pozycja) {
        this.context = context;
        this.nazwa = nazwa;
        this.obrazki = obrazki;
        this.pozycja = pozycja;
    }

    @Override
    public int getCount() {
        return nazwa.length;
    }

    @Override
    public Object getItem(int position) {
        return nazwa[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the full-table index, not the grid position, so cell 0 of a sorted grid can
        // give any weapon's index.
        return pozycja[position];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old text, picture and listener until the lines below overwrite
        // all three, so none of them may be set conditionally.
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.WHITE);
        cell.setText(nazwa[position]);
        cell.setCompoundDrawablesWithIntrinsicBounds(0, obrazki[position], 0, 0);
        // The grid has no item listener, so each cell opens its own weapon.
        cell.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RiflesShotReload.wybor(pozycja[position]);
            }
        });
        return cell;
    }
}

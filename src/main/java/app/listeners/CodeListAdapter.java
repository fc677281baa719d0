/*
 * Backs a list view of code entries and narrows it by a search string. The constructor keeps the
 * caller's list as the displayed items and copies it into allItems, so filter can clear and refill
 * items from the full set. getView reuses recycled rows, caches their two text views in a
 * ViewHolder tag, and shows each entry's code beside its city.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.AppUtils;

import com.rensario.trueidcalller.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CodeListAdapter extends BaseAdapter {
    public ArrayList<CodeEntry> allItems;
    public Context context;
    public List<CodeEntry> items = null;
    public LayoutInflater inflater;

    /**
     * Both the query and the fields are lower-cased with the default locale, so matching ignores
     * case. An empty query restores every entry in its original order.
     */
    public void filter(String charText) {
        String lowerCaseText = charText.toLowerCase(Locale.getDefault());
        this.items.clear();
        if (lowerCaseText.length() == 0) {
            this.items.addAll(allItems);
        } else {
            // The entry fields numberCode and city must be non-null, or this loop throws.
            for (CodeEntry entry : allItems) {
                // An entry matches when the query is a substring of its code or, failing that, of
                // its city. The else-if stops an entry that matches both from being added twice.
                // For example, query "23" keeps an entry with code "1234".
                if (entry.numberCode.toLowerCase(Locale.getDefault()).contains(lowerCaseText)) {
                    items.add(entry);
                } else if (entry.city.toLowerCase(Locale.getDefault()).contains(lowerCaseText)) {
                    items.add(entry);
                }
            }
        }
        // Tells the attached list to redraw with the new contents.
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes after each filter call.
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no recycled row to reuse. Otherwise the holder stored as the
        // view's tag saves repeating the findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = this.inflater.inflate(R.layout.custom_std_codes, null);
            holder.numberCodeView = (TextView) view.findViewById(R.id.number_code);
            holder.stdCodeView = (TextView) view.findViewById(R.id.std_code);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The displayed code is numberCode appended to the builder that AppUtils.newStringBuilder
        // returns for "0".
        holder.numberCodeView.setText(AppUtils.newStringBuilder("0").append(this.items.get(position).numberCode).toString());
        holder.stdCodeView.setText(this.items.get(position).city);
        return view;
    }

    public CodeListAdapter(Context context, List<CodeEntry> entries) {
        this.context = context;
        this.items = entries;
        this.inflater = LayoutInflater.from(this.context);
        // allItems is a separate copy, so it survives items.clear() in filter even though items is
        // the caller's own list.
        this.allItems = new ArrayList<>();
        this.allItems.addAll(entries);
    }

    public class ViewHolder {

        public TextView stdCodeView;

        public TextView numberCodeView;
    }
}

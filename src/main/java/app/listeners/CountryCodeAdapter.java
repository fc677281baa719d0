/*
 * Shows country and dialing-code rows and narrows them with a search string. The constructor
 * copies every pair into allCodes. filter clears codes, refills it from that copy and notifies the
 * list, so getCount, getItem and getView read the new rows. getView reuses row views through a
 * holder.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensario.trueidcalller.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * List adapter over country code pairs; codes holds the rows shown, allCodes the full set
 * copied at construction.
 */
public class CountryCodeAdapter extends BaseAdapter {
    public Context context;
    public List<StringPair> codes = null;
    public ArrayList<StringPair> allCodes;
    public LayoutInflater inflater;

    public class CountryCodeViewHolder {
        public TextView countryView;
        public TextView numberView;
    }

    public CountryCodeAdapter(Context ctx, List<StringPair> codes) {
        this.context = ctx;
        // Held by reference, not copied: filter clears and refills this list, so the caller's list
        // changes with each search.
        this.codes = codes;
        this.inflater = LayoutInflater.from(this.context);
        this.allCodes = new ArrayList();
        this.allCodes.addAll(codes);
    }

    // Filter search by number and country
    public void filter(String str) {

        // The match is a case-insensitive substring test in the default locale, and a null str
        // throws here. Example: query "91" keeps a pair whose numberCode is "+91", and "ind" keeps
        // "India".
        String query = str.toLowerCase(Locale.getDefault());
        this.codes.clear();
        // An empty query restores the full copy.
        if (query.length() == 0) {
            this.codes.addAll(this.allCodes);
        } else {
            Iterator it = this.allCodes.iterator();
            while (it.hasNext()) {
                StringPair pair = (StringPair) it.next();
                // The else-if adds a pair at most once, even when both its code and its country
                // match.
                if (pair.numberCode.toLowerCase(Locale.getDefault()).contains(query)) {
                    this.codes.add(pair);
                } else if (pair.country.toLowerCase(Locale.getDefault()).contains(query)) {
                    this.codes.add(pair);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.codes.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return this.codes.get(position);
    }

    // identifier for row
    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so the same pair gets a different id
        // after filtering.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup parent) {
        CountryCodeViewHolder holder;

        // A null view means there is no recycled row, so a row is inflated and its text views are
        // cached in a holder tag. Otherwise the tag is reused.
        if (view == null) {
            holder = new CountryCodeViewHolder();
            view = this.inflater.inflate(R.layout.custom_isd_codes, null);
            holder.numberView = (TextView) view.findViewById(R.id.number_code);
            holder.countryView =  view.findViewById(R.id.country_code);
            view.setTag(holder);
        } else {
            holder = (CountryCodeViewHolder) view.getTag();
        }
        holder.numberView.setText(this.codes.get(position).numberCode);
        holder.countryView.setText(this.codes.get(position).country);
        return view;
    }
}

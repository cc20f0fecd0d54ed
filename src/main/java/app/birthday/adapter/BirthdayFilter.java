/*
 * Filters the adapter's rows by name. performFiltering keeps every Birthday in adapter.items whose
 * name starts with the query, ignoring case, and publishResults installs that list as
 * adapter.filteredItems and redraws. An empty query yields adapter.items itself, which brings back
 * all rows.
 */
package app.birthday.adapter;

import android.widget.Filter;

import app.birthday.data.Birthday;

import java.util.ArrayList;
import java.util.List;

public class BirthdayFilter extends Filter {

    public final BirthdayAdapter adapter;

    public BirthdayFilter(BirthdayAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        // Runs off the main thread: the shown list is replaced only in publishResults.
        List<Birthday> result;

        if (query.isEmpty()){
            result = adapter.items;

        }else {
            ArrayList<Birthday> filteredData = new ArrayList<>();
            for (Birthday data : adapter.items){
                // Both sides are lowercased with the default locale, so query "an" keeps "Anna"
                // and "andrew" but not "Joanna".
                if (data.name.toLowerCase().startsWith(query.toLowerCase())){
                    // add to the list
                    filteredData.add(data);
                }
            }
            result = filteredData;
        }


        FilterResults filterResults = new FilterResults();
        filterResults.values = result;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // The result list replaces filteredItems before notifyDataSetChanged() runs.
        adapter.filteredItems = (ArrayList<Birthday>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}

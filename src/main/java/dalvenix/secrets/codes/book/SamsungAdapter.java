package dalvenix.secrets.codes.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one row per code, in the order given, from the row layout it is handed: the code above
 * its description.
 */
public class SamsungAdapter extends ArrayAdapter<SamsungDataProvider> {
    private final int resource;

    public SamsungAdapter(Context context, int resource, List<SamsungDataProvider> codes) {
        super(context, resource, codes);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        SamsungDataProvider item = getItem(position);
        ((TextView) row.findViewById(R.id.code)).setText(item.getCode());
        ((TextView) row.findViewById(R.id.description)).setText(item.getDescription());
        return row;
    }
}

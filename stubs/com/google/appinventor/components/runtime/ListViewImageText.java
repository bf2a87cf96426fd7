// Stand-in for App Inventor's ListView with image and text items (the component runtime): an
// android.widget.ListView of items shown as title and subtitle; a tap raises Click and a long press
// LongClick, with the item's number (from 1), image, title and subtitle.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListViewImageText extends AndroidViewComponent {
    /** Each item: image, title and subtitle. */
    private final ArrayAdapter<String[]> items;
    private int textColor = Color.BLACK;
    private int textColorDetail = Color.DKGRAY;
    private float fontSize = 22;
    private float fontSizeDetail = 14;

    public ListViewImageText(Form container) {
        super(container, new ListView(container));
        items = new ArrayAdapter<String[]>(container, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                // Only the title and subtitle fill the row and the image is never shown, whereas
                // App Inventor's ListView displays the picture in its image layouts.
                row = super.getView(position, row, parent);
                show(row.findViewById(android.R.id.text1), getItem(position)[1], textColor, fontSize);
                show(row.findViewById(android.R.id.text2), getItem(position)[2], textColorDetail, fontSizeDetail);
                return row;
            }
        };
        ListView view = (ListView) getView();
        view.setAdapter(items);
        view.setOnItemClickListener((parent, row, position, id) -> raise("Click", position));
        view.setOnItemLongClickListener((parent, row, position, id) -> raise("LongClick", position));
    }

    public void AddItem(String image, String title, String subtitle) {
        items.add(new String[] {image, title, subtitle});
    }

    public void TextColor(int color) {
        textColor = color;
        items.notifyDataSetChanged();
    }

    public void TextColorDetail(int color) {
        textColorDetail = color;
        items.notifyDataSetChanged();
    }

    public void FontSize(float size) {
        fontSize = size;
        items.notifyDataSetChanged();
    }

    public void FontSizeDetail(float size) {
        fontSizeDetail = size;
        items.notifyDataSetChanged();
    }

    private boolean raise(String eventName, int position) {
        String[] item = items.getItem(position);
        EventDispatcher.dispatchEvent(this, eventName, position + 1, item[0], item[1], item[2]);
        return true;
    }

    private static void show(View view, String text, int color, float size) {
        TextView textView = (TextView) view;
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(size);
    }
}

/*
 * Shows each cart product as a list row with its image, name, description, price and quantity, and
 * lets the user raise or lower the quantity or delete the item. Quantity buttons change the
 * ProductObj held in the list directly and then call CartList.refreshTotalView() so the cart total
 * is redrawn. Deleting asks for confirmation, removes the entry at the row's position from
 * Globals.cartList and calls notifyDataSetChanged so the list rebinds. Recycled rows are rebound
 * in getView, and every listener is attached again on each bind so it uses the current row's
 * object.
 */
package com.fenvarix.helenshaven.products;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.fenvarix.helenshaven.R;
import com.fenvarix.helenshaven.constants.Globals;

import java.util.ArrayList;

public class CartAdapter extends BaseAdapter {

    private Activity activity; // For inflating views..
    /**
     * Static, so all adapters share one inflater; each constructor call replaces it with the
     * inflater of its own activity.
     */
    private static LayoutInflater inflater = null; // A class that instantiates layout XML files into their corresponding View objects.

    /**
     * Held by reference, so quantity changes made in getView land on the same objects the caller's
     * list contains.
     */
    ArrayList<ProductObj> prodList; // List that is to be loaded into adapter..

    public  CartAdapter(Activity a, ArrayList<ProductObj> prodList) {
        activity = a;
        this.prodList = prodList;
        inflater =  (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return prodList.size();
    }

    @Override
    public Object getItem(int i) {
        return prodList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the ID; no stable IDs are kept.
        return i;
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A new row is inflated only when no recycled view is passed in; a recycled row keeps its
        // old listeners until they are replaced below.
        if(view == null) view = inflater.inflate(R.layout.product_cart_new, null); // Inflating view after getting layout XML that is specified for each row..

        final ProductObj obj = prodList.get(position);

        TextView title = view.findViewById(R.id.title);
        final TextView variant = view.findViewById(R.id.varient);
        TextView price = view.findViewById(R.id.price);
        final TextView quantity = view.findViewById(R.id.quantity);

        ImageView delete = view.findViewById(R.id.delete);
        ImageView image = view.findViewById(R.id.image);
        ImageView adding = view.findViewById(R.id.adding);
        ImageView subing = view.findViewById(R.id.subing);

        // TextUtils.isEmpty is true for null as well as "", so a missing URL shows the no-image
        // drawable; otherwise Picasso loads the URL asynchronously with a placeholder.
        if(!TextUtils.isEmpty(obj.getImage1())) {
            Picasso.get()
                    .load(obj.getImage1()) // image URL of the product...
                    .placeholder(R.drawable.loading_icon) // While images are getting loaded, this image is shown to user (until image gets downloaded completely)...
                    .into(image);
        }
        else {
            image.setImageDrawable(activity.getDrawable(R.drawable.no_image_available));
        }

        title.setText(obj.getName());
        variant.setText(obj.getDesc());
        // Two decimals, so a price of 12.5 shows as "$12.50".
        price.setText(String.format("$%.2f",obj.getPrice()));
        quantity.setText(""+obj.getQuantity());

        adding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Quantity has no upper limit here; each tap adds one and the total view is
                // recomputed.
                obj.setQuantity(obj.getQuantity() + 1);
                quantity.setText(obj.getQuantity() + "");
                CartList.refreshTotalView();

            }
        });

        subing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Quantity stops at 1, so a tap at 1 leaves it at 1; only the delete button
                // removes an item.
                if (obj.getQuantity() > 1)
                    obj.setQuantity(obj.getQuantity() - 1);

                quantity.setText(obj.getQuantity() + "");
                CartList.refreshTotalView();

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure you want to delete this item from the cart?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Removes by the index captured when this row was bound, not by object.
                        Globals.cartList.remove(position);

                        // The row count changed, so the adapter must rebind the list before the
                        // total is refreshed.
                        CartAdapter.this.notifyDataSetChanged();
                        CartList.refreshTotalView();

                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                });
                AlertDialog alert = builder.create();
                alert.show();

            }
        });

        return view;

    }

}

package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

/** A phone contact: its name and one of its numbers. */
public final class ContactItem implements RowItem {
    public final String name;
    public final String number;

    public ContactItem(String name, String number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String title() {
        return name;
    }

    @Override
    public String subtitle() {
        return number;
    }

    /** The phone's contacts with a number, by name; null while the app may not read them. */
    static List<ContactItem> load(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return null;
        List<ContactItem> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, new String[] {Phone.DISPLAY_NAME, Phone.NUMBER}, null, null,
                Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) list.add(new ContactItem(cursor.getString(0), cursor.getString(1)));
        }
        return list;
    }
}

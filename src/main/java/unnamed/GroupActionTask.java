package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import uniffi.croft_plus_ffi.GroupOut;
import uniffi.croft_plus_ffi.PlusCircles;

public final class GroupActionTask implements Function0<Object> {
    // Selects the action: 0 = refuse, 1 = toggle role, otherwise post
    public final byte kind;
    public final Context context;
    public final String groupID;
    public final String userID;
    public final String message;

    public GroupActionTask(Context context, String str, String str2, String str3, byte kind) {
        this.kind = kind;
        this.context = context;
        this.groupID = str;
        this.userID = str2;
        this.message = str3;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String str = this.message;
        String str3 = this.userID;
        String str2 = this.groupID;
        Context context = this.context;
        switch (kind) {
            case 0: {
                PlusCircles circles = MessagingBridge2.shared.getCircles(context);
                // getClass() throws NullPointerException on a null group ID before the FFI call;
                // the user ID and reason pass unchecked here.
                str2.getClass();
                return circles.refuse(str2, str3, str);
            }
            case 1: {
                PlusCircles circles = MessagingBridge2.shared.getCircles(context);
                str2.getClass();
                str3.getClass();
                // In this branch the message field carries the current role: "admin" becomes
                // "member", and any other value becomes "admin".
                return circles.setRole(str2, str3, Intrinsics.areEqual(str, "admin") ? "member" : "admin");
            }
            default: {
                List<GroupOut> list = MessagingBridge2.shared.getCircles(context).post(str2, str3, str);
                ObservableState postCount = MessagingBridge2.unreadCounter;
                // Runs only after post returns, so a throwing post leaves the count unchanged.
                postCount.updateState(null, ((Number) postCount.getValue()).intValue() + 1);
                return list;
            }
        }
    }
}

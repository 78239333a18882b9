// Stand-in for XXPermissions' OnPermission: told how a permission request ended.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /**
     * Every permission asked for is granted (isAll).
     */
    void hasPermission(List<String> granted, boolean isAll);

    /**
     * Some permissions were refused; quick means the system refused them without asking, as the
     * user chose never to be asked again.
     */
    void noPermission(List<String> denied, boolean quick);
}

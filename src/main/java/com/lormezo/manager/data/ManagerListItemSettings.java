/*
 * Holds one listitem row. The field defaults match the table's column defaults. The two-argument
 * constructor keeps item_type 0. The eight-argument constructor sets item_type to 1 and leaves the
 * date empty. The ten-argument constructor takes every column and is used when a row is read from
 * the database.
 */
package com.lormezo.manager.data;

public class ManagerListItemSettings {
    private int _id;
    private int item_type = 0;
    private String name;
    private int vnc_type = 0;
    private int os_type = 1;
    private String host = "";
    private int port = 0;
    private String password = "";
    /**
     * Holds the create_date text read from the database. It stays empty for objects built without
     * it, and no getter exposes it.
     */
    private String current_date = "";
    private int group_fk = 0;

    public ManagerListItemSettings(int _id, String name) {
        this._id = _id;
        this.name = name;

    }

    /**
     * item_type is set to 1 here; removeListItem uses that value to find rows that point to a
     * deleted id through group_fk.
     */
    public ManagerListItemSettings(int _id, String name, int vnc_type, int os_type, String host, int port, String password, int group_fk) {
        this._id = _id;
        this.item_type = 1;
        this.name = name;

        this.vnc_type = vnc_type;
        this.os_type = os_type;

        this.host = host;
        this.port = port;
        this.password = password;
        this.group_fk = group_fk;


    }

    /**
     * The argument order matches the column order read in ManagerDBAdapter.addListItemToResult;
     * swapping two int arguments compiles without error but stores values in the wrong fields.
     */
    public ManagerListItemSettings(int _id, int item_type, String name, int vnc_type, int os_type, String host, int port, String password, String create_date, int group_fk) {
        this._id = _id;
        this.item_type = item_type;
        this.name = name;

        this.vnc_type = vnc_type;
        this.os_type = os_type;

        this.host = host;
        this.port = port;
        this.password = password;
        this.current_date = create_date;
        this.group_fk = group_fk;
    }

    public int get_id() {
        return _id;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }


    public int getVnc_type() {
        return vnc_type;
    }

    public void setVnc_type(int vnc_type) {
        this.vnc_type = vnc_type;
    }

    public int getOs_type() {
        return os_type;
    }

    public void setOs_type(int os_type) {
        this.os_type = os_type;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }


    public String getPassword() {
        return password;
    }

    public int getItem_type() {
        return item_type;
    }

    public int getGroup_fk() {
        return group_fk;
    }
}

/*
 * Plain holder for one dictionary entry with four string fields. Each field starts null and
 * changes only through its setter, which stores the value without any check.
 */
package com.brarara.driver.network.response;

/**
 * One entry of a dictionary (select node): id, name, value and desc.
 */
public class SelectNodeResponse {
    private String id;
    private String name;
    /**
     * The value is kept as text like the other three fields, and nothing here converts or
     * validates it.
     */
    private String value;
    private String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

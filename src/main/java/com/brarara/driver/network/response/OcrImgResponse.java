/*
 * Holds text values as plain string fields: an identity-card style group, a vehicle-registration
 * style group, and a nested DataBean reached through items. Getters return "" for any string that
 * is null, so readers never get null from a string getter. Most setters also turn null into ""
 * before storing it. toString reads the fields directly, so it can still print null. Objects can
 * be built empty and filled field by field in any order.
 */
package com.brarara.driver.network.response;

public class OcrImgResponse {


    /**
     * Every string getter in this class and in DataBean uses this pattern. For example, a fresh
     * object whose plate_num was never set returns "" here rather than null, so callers can call
     * length() or equals() without a null check.
     */
    public String getPlate_num() {
        return plate_num == null ? "" : plate_num;
    }

    public void setPlate_num(String plate_num) {
        // This setter stores "" in place of null. The getter still needs its own null check,
        // because a field that is never set keeps its default of null.
        this.plate_num = plate_num == null ? "" : plate_num;
    }

    public String getVehicle_type() {
        return vehicle_type == null ? "" : vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type == null ? "" : vehicle_type;
    }

    public String getUse_character() {
        return use_character == null ? "" : use_character;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character == null ? "" : use_character;
    }

    public String getOwner() {
        return owner == null ? "" : owner;
    }

    public void setOwner(String owner) {
        this.owner = owner == null ? "" : owner;
    }

    public String getVin() {
        return vin == null ? "" : vin;
    }

    public void setVin(String vin) {
        this.vin = vin == null ? "" : vin;
    }

    public String getRegister_date() {
        return register_date == null ? "" : register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date == null ? "" : register_date;
    }

    public String getIssue_date() {
        return issue_date == null ? "" : issue_date;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date == null ? "" : issue_date;
    }

    public String getFile_no() {
        return file_no == null ? "" : file_no;
    }

    public void setFile_no(String file_no) {
        this.file_no = file_no == null ? "" : file_no;
    }

    public String getGross_mass() {
        return gross_mass == null ? "" : gross_mass;
    }

    public void setGross_mass(String gross_mass) {
        this.gross_mass = gross_mass == null ? "" : gross_mass;
    }

    public String getOverall_dimension() {
        return overall_dimension == null ? "" : overall_dimension;
    }

    public void setOverall_dimension(String overall_dimension) {
        this.overall_dimension = overall_dimension == null ? "" : overall_dimension;
    }

    public String getUnladen_mass() {
        return unladen_mass == null ? "" : unladen_mass;
    }

    public void setUnladen_mass(String unladen_mass) {
        this.unladen_mass = unladen_mass == null ? "" : unladen_mass;
    }

    public String getTraction_mass() {
        return traction_mass == null ? "" : traction_mass;
    }

    public void setTraction_mass(String traction_mass) {
        this.traction_mass = traction_mass == null ? "" : traction_mass;
    }

    public String getApproved_load() {
        return approved_load == null ? "" : approved_load;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load == null ? "" : approved_load;
    }

    /**
     * plate_num :
     * vehicle_type :
     * use_character :
     * owner :
     * vin :
     * register_date :
     * issue_date :
     * file_no :
     * gross_mass :
     * overall_dimension :
     * unladen_mass :
     * traction_mass :
     * approved_load :
     * items : {"driver_name":"","plate_num":"","color":"","transport_id":"","issue_date":"","weight":""}
     */

    private String card_num; //身份证号
    /**
     * These five fields follow a different rule from the vehicle group. Only start_date's setter
     * replaces null with "". The setters for card_num, name, num and end_date store null as given,
     * and their getters alone hide it.
     */
    private String name; //姓名
    private String num; //收费编号
    private String start_date; //有效日期开始
    private String end_date; //有效日期结束

    private String plate_num;
    private String vehicle_type;
    private String use_character;
    private String owner;
    private String vin;
    private String register_date;
    private String issue_date;
    private String file_no;
    private String gross_mass;
    private String overall_dimension;
    private String unladen_mass;
    private String traction_mass;
    private String approved_load;
    /**
     * Unlike the string fields, items gets no null handling. getItems returns null until setItems
     * is called with a non-null value, so callers must check it before using any DataBean getter.
     */
    private DataBean items;

    public DataBean getItems() {
        return items;
    }

    public void setItems(DataBean items) {
        this.items = items;
    }


    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Passing null stores null. getName still returns "", but toString will then show name='null'.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEnd_date() {
        return end_date == null ? "" : end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCard_num() {
        return card_num == null ? "" : card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getStart_date() {
        return start_date == null ? "" : start_date;
    }

    /**
     * This is the only setter in the card group that normalizes null, so start_date holds "" after
     * setStart_date(null). By contrast, end_date stays null after setEnd_date(null).
     */
    public void setStart_date(String start_date) {
        this.start_date = start_date == null ? "" : start_date;
    }

    /**
     * The fields are concatenated directly rather than read through the getters. On a new object,
     * unset strings appear as 'null' (for example card_num='null'), and an unset items appears as
     * items=null. Do not rely on this output matching the getter values.
     */
    @Override
    public String toString() {
        return "OcrImgResponse{" +
                "card_num='" + card_num + '\'' +
                ", name='" + name + '\'' +
                ", num='" + num + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", plate_num='" + plate_num + '\'' +
                ", vehicle_type='" + vehicle_type + '\'' +
                ", use_character='" + use_character + '\'' +
                ", owner='" + owner + '\'' +
                ", vin='" + vin + '\'' +
                ", register_date='" + register_date + '\'' +
                ", issue_date='" + issue_date + '\'' +
                ", file_no='" + file_no + '\'' +
                ", gross_mass='" + gross_mass + '\'' +
                ", overall_dimension='" + overall_dimension + '\'' +
                ", unladen_mass='" + unladen_mass + '\'' +
                ", traction_mass='" + traction_mass + '\'' +
                ", approved_load='" + approved_load + '\'' +
                ", items=" + items +
                '}';
    }

    /**
     * DataBean carries its own six string fields with the same getter guard as the outer class.
     * Here every setter replaces null with "" before storing.
     */
    public static class DataBean {
        private String driver_name;
        /**
         * plate_num and issue_date here are separate fields from the outer fields of the same
         * names. Setting one does not change the other.
         */
        private String plate_num;
        private String color;
        private String transport_id;
        private String issue_date;
        private String weight;

        public String getWeight() {
            return weight == null ? "" : weight;
        }

        public void setWeight(String weight) {
            this.weight = weight == null ? "" : weight;
        }

        public String getDriver_name() {
            return driver_name == null ? "" : driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name == null ? "" : driver_name;
        }

        public String getPlate_num() {
            return plate_num == null ? "" : plate_num;
        }

        public void setPlate_num(String plate_num) {
            this.plate_num = plate_num == null ? "" : plate_num;
        }

        public String getColor() {
            return color == null ? "" : color;
        }

        public void setColor(String color) {
            this.color = color == null ? "" : color;
        }

        public String getTransport_id() {
            return transport_id == null ? "" : transport_id;
        }

        public void setTransport_id(String transport_id) {
            this.transport_id = transport_id == null ? "" : transport_id;
        }

        public String getIssue_date() {
            return issue_date == null ? "" : issue_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date == null ? "" : issue_date;
        }

        @Override
        public String toString() {
            // The outer toString pulls this text in through the items concatenation. As in the
            // outer class, fields that were never set print as 'null', because they are read
            // directly.
            return "DataBean{" +
                    "driver_name='" + driver_name + '\'' +
                    ", plate_num='" + plate_num + '\'' +
                    ", color='" + color + '\'' +
                    ", transport_id='" + transport_id + '\'' +
                    ", issue_date='" + issue_date + '\'' +
                    ", weight='" + weight + '\'' +
                    '}';
        }
    }
}

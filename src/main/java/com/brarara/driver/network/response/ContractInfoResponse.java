/*
 * Holds a data string and a contract id. Both getters turn a null field into an empty string, so
 * callers never receive null from them.
 */
package com.brarara.driver.network.response;

public class ContractInfoResponse {

    private String data;

    public String getData() {
        return data==null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getContractId() {
        return contractId==null ? "" : contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    private String contractId;

}

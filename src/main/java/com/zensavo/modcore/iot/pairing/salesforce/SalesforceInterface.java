package com.zensavo.modcore.iot.pairing.salesforce;

/**
 * Account of the user the appliance is paired with, and the account service it lives in.
 */
public interface SalesforceInterface {

    String getAccountId();

    void setAccountId(String accountId);

    String getRcuBaseUrl();

    void setRcuBaseUrl(String rcuBaseUrl);

    String getRcuLanguage();

    void setRcuLanguage(String rcuLanguage);

    String getRcuBrand();

    void setRcuBrand(String rcuBrand);

    String getRcuMarket();

    void setRcuMarket(String rcuMarket);
}

/*
 * Collects request parameters through chained setters and turns them into an intent that opens
 * HNFWeb. The intent's data URL is built from NetInfo.getUrl plus a query string of those
 * parameters.
 */
package com.torverix.nf.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torverix.nf.base.NetInfo;

public class NftfRequest {
    public String nftfChnlKindCd;
    public String apcNo;
    public String prdCd;
    public String custBtdy;
    public String ciRcgnNo;

    public NftfRequest setApcNo(String apcNo) {
        this.apcNo = apcNo;
        return this;
    }

    public NftfRequest setNftfChnlKindCd(String nftfChnlKindCd) {
        this.nftfChnlKindCd = nftfChnlKindCd;
        return this;
    }

    public NftfRequest setPrdCd(String prdCd) {
        this.prdCd = prdCd;
        return this;
    }

    public NftfRequest setCustBtdy(String custBtdy) {
        this.custBtdy = custBtdy;
        return this;
    }

    public NftfRequest setCiRcgnNo(String ciRcgnNo) {
        this.ciRcgnNo = ciRcgnNo;
        return this;
    }

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, HNFWeb.class);

        // Values are concatenated without URL encoding, and any field that was never set appears
        // as the literal text null.
        String extra  = "?nftfChnlKindCd=" + nftfChnlKindCd + "&apcNo=" + apcNo +
                        "&prdCd=" + prdCd + "&custBtdy=" + custBtdy + "&ciRcgnNo=" + ciRcgnNo;

        // FRNR holds whatever the last HNFWeb.setUrl stored: "N" selects the bdmIdx.vw path, and
        // any other value selects the funtact_index.do path.
        if (HNFWeb.FRNR == "N") {
            intent.setData(Uri.parse(NetInfo.getUrl("/bdm/bdmIdx.vw") + extra));
        } else {
            intent.setData(Uri.parse(NetInfo.getUrl("/funtact/funtact_index.do") + extra));
        }

        return intent;
    }
}

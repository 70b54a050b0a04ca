package com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel

/**
 * The digital assets answer of the DCP: a JSON array of assets.
 */
class DcpDigitalAssets : ArrayList<DcpDigitalAssetItem>()

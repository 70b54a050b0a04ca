package com.zensavo.cookeat.monetization.transaction.model.dcpmodel

/**
 * The transactions answer of the DCP: a JSON array of transactions.
 */
class DcpTransaction : ArrayList<DcpTransactionItem>()

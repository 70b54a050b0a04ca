package com.zensavo.moduser.api.error.dcp

/**
 * The error body of a DCP answer; the app reads none of its fields.
 */
class DcpError

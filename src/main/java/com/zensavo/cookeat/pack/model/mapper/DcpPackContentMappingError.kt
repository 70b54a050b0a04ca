package com.zensavo.cookeat.pack.model.mapper

import com.zensavo.cookeat.pack.model.remote.DcpPackContent

/**
 * A pack of the DCP that could not be turned into a Pack.
 */
class DcpPackContentMappingError(cause: Throwable, content: DcpPackContent) :
    Exception("Invalid pack ${content.key}", cause)

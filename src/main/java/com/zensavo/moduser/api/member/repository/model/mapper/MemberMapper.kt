/*
 * Converts household members between the DCP wire type and the shared Member field by field, so a
 * new field has to be added to both functions.
 */
package com.zensavo.moduser.api.member.repository.model.mapper

import com.zensavo.moduser.api.member.repository.model.dcpmodel.DcpHouseHoldMember
import com.zensavo.moduser.api.member.repository.model.sharedmodel.Member

fun DcpHouseHoldMember.toSharedModel(): Member = Member(key, firstName, birthdate, gender)

/**
 * A member not yet created keeps Member's empty default key.
 */
fun Member.toDcpModel(): DcpHouseHoldMember = DcpHouseHoldMember().also {
    it.key = key
    it.firstName = firstName
    it.birthdate = birthdate
    it.gender = gender
}

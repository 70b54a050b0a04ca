/*
 * Member calls to the DCP server on the wire type DcpHouseHoldMember, which MemberMapper converts
 * to and from the shared Member.
 */
package com.zensavo.moduser.api.member.repository.datasource.remote

import com.zensavo.moduser.api.member.repository.model.dcpmodel.DcpHouseHoldMember
import io.reactivex.Completable
import io.reactivex.Single

interface MemberRemoteDataSource {

    fun getMember(memberId: String): Single<DcpHouseHoldMember>

    fun getAllMembers(householdId: String): Single<List<DcpHouseHoldMember>>

    fun createMember(householdId: String, houseHoldMembers: List<DcpHouseHoldMember>, onlyCreated: Boolean): Single<List<DcpHouseHoldMember>>

    fun updateMember(member: DcpHouseHoldMember): Completable

    /**
     * Completes with no value, though the Retrofit removeMember answers the removed member.
     */
    fun removeMember(houseHoldId: String, memberId: String): Completable
}

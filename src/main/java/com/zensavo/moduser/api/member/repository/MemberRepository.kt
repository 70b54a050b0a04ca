package com.zensavo.moduser.api.member.repository

import com.zensavo.moduser.api.member.repository.model.sharedmodel.Member
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The members of the user's household.
 */
interface MemberRepository {

    fun getMember(memberId: String): Single<Member>

    fun getAllMembers(householdId: String): Single<List<Member>>

    /**
     * @param onlyCreated whether the answer holds only the new members, or all of the household.
     */
    fun createMember(householdId: String, members: List<Member>, onlyCreated: Boolean): Single<List<Member>>

    fun updateMember(member: Member): Completable

    fun removeMember(houseHoldId: String, memberId: String): Completable
}

/*
 * Converts cities between the stored CityEntity and the domain City in both directions, along with
 * their nested currency and delivery types. Each direction hands the nested parts to their own
 * mappers: currency here, delivery types in DeliveryDataMapper, and coordinates in the location
 * mappers.
 */
package am.mister.misteram.data.mapper

import am.mister.misteram.data.mapper.location.toPosition
import am.mister.misteram.data.mapper.location.toPositionEntity
import am.mister.misteram.data.model.CityEntity
import am.mister.misteram.data.model.CompanyDeliveryTypeEntity
import am.mister.misteram.data.model.CurrencyEntity
import am.mister.misteram.domain.model.City
import am.mister.misteram.domain.model.Currency

import io.realm.RealmList

/**
 * A missing deliveryData list becomes an empty list, while absent center coordinates and currency
 * stay null.
 */
fun CityEntity.toCity(): City {
    return City(
        id = id,
        name = name,
        lang = lang,
        phone = phone,
        status = status,
        chatStatus = chatStatus,
        noticeMessage = noticeMessage,
        genitive = genitive,
        centerCoordinates = centerCoordinates?.toPosition(),
        deliveryData = deliveryData?.map { it.toCompanyDeliveryType() } ?: listOf(),
        currency = currency?.toCurrency(),
        timezone = timezone
    )
}

fun City.toCityEntity(): CityEntity {
    // The entity receives its delivery types as a RealmList built here. An empty domain list gives
    // an empty RealmList, not null.
    val deliveryDataRealmList = RealmList<CompanyDeliveryTypeEntity>()
    deliveryDataRealmList.addAll(this.deliveryData.map { it.toCompanyDeliveryTypeEntity() })

    return CityEntity(
        id = this.id,
        name = this.name,
        lang = this.lang,
        phone = this.phone,
        status = this.status,
        chatStatus = this.chatStatus,
        noticeMessage = this.noticeMessage,
        genitive = this.genitive,
        centerCoordinates = this.centerCoordinates?.toPositionEntity(),
        deliveryData = deliveryDataRealmList,
        currency = this.currency?.toCurrencyEntity(),
        timezone = this.timezone
    )
}

/**
 * Null fields become empty strings, so reading and then writing back stores empty strings where
 * nulls were.
 */
fun CurrencyEntity.toCurrency() = Currency(
    formatted = formatted ?: "",
    token = token ?: ""
)

fun Currency.toCurrencyEntity() = CurrencyEntity(
    formatted = this.formatted,
    token = this.token
)

/*
 * Domain counterpart of CourierEntity, carrying only the courier's nullable name.
 */
package am.mister.misteram.domain.model.order.tracking

class Courier(var name: String?)

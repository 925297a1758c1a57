package adapter

/** Common base of the wallet and store list models that the list adapters hold. */
open class BaseModel

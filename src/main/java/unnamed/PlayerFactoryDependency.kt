package unnamed

/**
 * What the player factory takes from the singleton graph besides its data and media source
 * factories (the Hilt component hands it to PlayerFactory); no member of it is called.
 */
interface PlayerFactoryDependency

package com.miralia.allalix.discovery

/**
 * Résolutions mDNS agrégées en robots (une fiche = un robot, toutes ses adresses dédupliquées).
 * Ignore les TXT dont l'api n'est pas compatible. `resolved` rapporte un changement ; `lost` retire
 * une instance.
 */
class RobotList {
    /** Dernière résolution connue par record mDNS (instance) ; plusieurs adresses par instance. */
    private val entries = mutableMapOf<String, List<Entry>>()

    private data class Entry(val addr: RobotAddr, val txt: Map<String, String>)

    /** Toutes les adresses résolues d'une instance. Vrai si la fiche a changé. */
    fun resolved(instance: String, addrs: List<RobotAddr>, txt: Map<String, String>): Boolean {
        // Duplicate addresses are dropped here, and every address of the instance shares the same
        // TXT.
        val add = addrs.distinct().map { Entry(it, txt) }
        val old = entries.put(instance, add)
        // A first resolution counts as a change, since old is null. The same addresses in another
        // order also count as a change.
        return old != add
    }

    fun lost(instance: String): Boolean = entries.remove(instance) != null

    fun clear() = entries.clear()

    fun robots(): List<Robot> {
        val byId = mutableMapOf<String, Robot>()
        for ((instance, a) in entries) for (e in a) {
            // api non compatible : on ignore cette entrée.
            if (!Txt.apiCompatible(e.txt["api"])) continue
            // An empty or missing id falls back to the instance, so instances that share one id
            // merge into a single robot.
            val id = e.txt["id"].orEmpty().ifEmpty { instance }
            // The first compatible entry seen for an id sets name, model, ver and cams. Later
            // entries only add addresses.
            val cur = byId.getOrPut(id) {
                Robot(
                    id = id,
                    name = e.txt["name"].orEmpty().ifEmpty { instance },
                    instance = instance,
                    model = e.txt["model"].orEmpty(),
                    ver = e.txt["ver"].orEmpty(),
                    cams = Txt.cams(e.txt["cams"]),
                    addrs = emptyList(),
                )
            }
            if (e.addr !in cur.addrs) byId[id] = cur.copy(addrs = cur.addrs + e.addr)
        }
        // Sorting by name, then id, keeps the order stable between calls.
        return byId.values.sortedWith(compareBy({ it.name }, { it.id }))
    }
}

package apistandin;

/**
 * The services tab's call: the service modules (other/government.php), each a group name and its
 * services, from the seed's "service_modules".
 */
class ServicesRoutes {

    static void add(ApiStandIn api) {
        api.route("other/government.php", call -> api.list("service_modules"));
    }
}

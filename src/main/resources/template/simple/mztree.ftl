<div id="${parameters.divId}"></div>
<script type="text/javascript" src="<@s.url value="/mztree/mztree.js" includeParams="none"/>"></script>
<script type="text/javascript">
new MzTree("${parameters.divId}", "<@s.url includeParams="none"/>", "${parameters.params?default("")}", "${parameters.onclick?default("")}");
</script>
